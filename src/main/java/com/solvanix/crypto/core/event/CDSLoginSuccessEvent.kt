package com.solvanix.crypto.core.event

/** Posted when the CDS server has accepted the login, so screens subscribe again. */
class CDSLoginSuccessEvent
