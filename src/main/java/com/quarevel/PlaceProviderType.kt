/*
 * Holds a place type, an optional subtype and a class path; as in PlaceAdapter, the shorter
 * constructor leaves the subtype null.
 */
package com.quarevel

class PlaceProviderType {
    lateinit var type: PlaceType
    var subType: PlaceSubType? = null
    lateinit var classPath: String

    constructor(_type: PlaceType, _classPath: String) {
        type = _type
        classPath = _classPath
    }

    constructor(_type: PlaceType, _subType: PlaceSubType?, _classPath: String) {
        type = _type
        subType = _subType
        classPath = _classPath
    }
}
