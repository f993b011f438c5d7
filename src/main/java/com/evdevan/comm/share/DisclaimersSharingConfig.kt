/*
 * Two disclaimer kinds for sharing, each with a fixed integer type code.
 */
package com.evdevan.comm.share

enum class DisclaimersSharingConfig(val type: Int) {
    ARK_Disclaimers(1),//ARK
    CryptoETF_Disclaimers(2);//CryptoETF
}
