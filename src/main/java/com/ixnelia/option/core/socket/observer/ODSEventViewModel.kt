package com.ixnelia.option.core.socket.observer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixnelia.option.core.response.ODSFieldsResponse

/**
 * Application-wide events of the ODS socket: the price rows of each push for the subscribed
 * options, and whether the socket is logged in.
 */
class ODSEventViewModel(application: Application) : AndroidViewModel(application) {

    val optionPushData = MutableLiveData<List<ODSFieldsResponse>>()

    val loginState = MutableLiveData<Boolean>()
}
