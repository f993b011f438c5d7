package com.ixnelia.personalandmessage.bean

/**
 * One avatar of the picker: the address of its image.
 */
class PersonJYBContentEntity(val content: String)
