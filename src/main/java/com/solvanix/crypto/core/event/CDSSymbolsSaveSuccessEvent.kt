package com.solvanix.crypto.core.event

/** Posted when the symbols of one exchange (server type 50, 51 or 52) are stored in the cache. */
class CDSSymbolsSaveSuccessEvent(val marketGroup: Int)
