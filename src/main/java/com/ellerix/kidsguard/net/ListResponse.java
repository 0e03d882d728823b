/*
 * A Response with the same code, msg and data fields, adding nothing.
 */
package com.ellerix.kidsguard.net;

public class ListResponse<T> extends Response<T> {
}
