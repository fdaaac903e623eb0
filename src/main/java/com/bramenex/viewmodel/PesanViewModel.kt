/*
 * Fetches message history and sends new messages through the shared Retrofit message service,
 * publishing results as read-only LiveData over private mutable fields. Each call runs a blocking
 * execute() inside an IO-dispatcher coroutine and reports back with postValue. resetSendSuccess
 * puts the send flag back to false, so a later true can be told apart from an earlier one.
 */
package com.bramenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramenex.api.PesanData
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SendPesanRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PesanViewModel : ViewModel() {

    private val _pesanList = MutableLiveData<List<PesanData>>()
    val pesanList: LiveData<List<PesanData>> get() = _pesanList

    private val _sendSuccess = MutableLiveData<Boolean>()
    val sendSuccess: LiveData<Boolean> get() = _sendSuccess

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun loadPesanHistory(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pesanService.getPesanList(token).execute()
                if (response.isSuccessful) {
                    // The body's data passes through unfiltered, and a missing body or data field
                    // reaches observers as null.
                    _pesanList.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat riwayat pesan")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun sendPesan(token: String, pesanText: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val req = SendPesanRequest(pesan = pesanText)
                val response = RetrofitClient.pesanService.sendPesan(token, req).execute()
                if (response.isSuccessful) {
                    _sendSuccess.postValue(true)
                } else {
                    // The server's error body is read as text and appended to the message, or
                    // nothing is appended when there is no error body.
                    _errorMessage.postValue("Gagal mengirim pesan: ${response.errorBody()?.string() ?: ""}")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun resetSendSuccess() {
        // postValue is used here too, so the reset takes effect on a later main-thread pass rather
        // than immediately.
        _sendSuccess.postValue(false)
    }
}
