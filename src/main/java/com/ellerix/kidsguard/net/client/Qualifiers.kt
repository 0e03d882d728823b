package com.ellerix.kidsguard.net.client

import com.squareup.moshi.JsonQualifier

/** A field read only when it is a JSON object (IgnoreStringAdapter). */
@JsonQualifier
annotation class IgnoreStringForObject

/** A list field that also accepts a single value (ListOrSingleAdapter). */
@JsonQualifier
annotation class SingleToArray
