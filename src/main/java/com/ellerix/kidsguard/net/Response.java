/*
 * A reply envelope holding an int code, a message string and a payload of type T.
 */
package com.ellerix.kidsguard.net;

public class Response<T> {
    public int code;
    public String msg;
    public T data;
}
