/*
 * Pairs a place type, an optional subtype and an adapter class simple name; the two-argument
 * constructor leaves the subtype null.
 */
package com.quarevel

class PlaceAdapter {
    lateinit var type: PlaceType
    var subType: PlaceSubType? = null
    lateinit var clazz: String

    constructor(_type: PlaceType, _clazz: String) {
        type = _type
        clazz = _clazz
    }

    constructor(_type: PlaceType, _subType: PlaceSubType?, _clazz: String) {
        type = _type
        subType = _subType
        clazz = _clazz
    }
}
