/*
 * An empty open class, open so that it can be subclassed.
 */
package net.garrobex

open class BaseConfig
