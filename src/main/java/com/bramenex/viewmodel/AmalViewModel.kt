/*
 * Exposes, for the "amal" category, a campaign list, donation history, a submit result and error
 * text as LiveData. Each call runs a blocking Retrofit execute() on the IO dispatcher inside
 * viewModelScope, so every result is delivered with postValue from that background thread. Both
 * failed responses and thrown exceptions from all three calls feed the single errorMessage stream,
 * so an observer cannot tell which request failed. The calls do not depend on each other and can
 * run in any order.
 */
package com.bramenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bramenex.api.DonasiHistoryData
import com.bramenex.api.InfakData
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SubmitDonasiRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AmalViewModel : ViewModel() {

    private val _amalList = MutableLiveData<List<InfakData>>()
    val amalList: LiveData<List<InfakData>> get() = _amalList

    private val _historyList = MutableLiveData<List<DonasiHistoryData>>()
    val historyList: LiveData<List<DonasiHistoryData>> get() = _historyList

    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> get() = _submitSuccess

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun loadAmalCampaigns() {
        // Because the coroutine runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getCampaigns("amal").execute()
                if (response.isSuccessful) {
                    // If the body or its data is null, observers receive null rather than an empty
                    // list.
                    _amalList.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat Kegiatan Santri")
                }
            } catch (e: Exception) {
                // With postValue, if several values are posted before the main thread runs, only
                // the last one reaches observers.
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun loadAmalHistory(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getDonasiHistory(token, "amal").execute()
                if (response.isSuccessful) {
                    _historyList.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat riwayat donasi")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    /**
     * The token may be null and is passed to the service unchanged.
     */
    fun submitAmal(token: String?, campaignId: Int, donatur: String, nominal: Double, namaBank: String, imageBase64: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val request = SubmitDonasiRequest(campaignId, donatur, nominal, namaBank, imageBase64)
                val response = RetrofitClient.pembayaranService.submitDonasi(token, request).execute()
                if (response.isSuccessful) {
                    // This only ever posts true; a failed submit shows up on errorMessage instead.
                    _submitSuccess.postValue(true)
                } else {
                    // Reads the raw error body text, and appends nothing when there is no body.
                    _errorMessage.postValue("Gagal mengirim donasi: ${response.errorBody()?.string() ?: ""}")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }
}
