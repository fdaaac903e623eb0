/*
 * Loads infak campaigns and the user's infak donation history, and submits a new infak donation,
 * all through RetrofitClient.pembayaranService. Each call runs a blocking Retrofit execute() on
 * Dispatchers.IO inside viewModelScope, so it is cancelled when the ViewModel is cleared, and it
 * publishes its result with postValue into private MutableLiveData exposed as read-only LiveData.
 * The three calls are independent and need no order, but they share one errorMessage stream.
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

class InfakViewModel : ViewModel() {

    private val _infakList = MutableLiveData<List<InfakData>>()
    val infakList: LiveData<List<InfakData>> = _infakList

    private val _historyList = MutableLiveData<List<DonasiHistoryData>>()
    val historyList: LiveData<List<DonasiHistoryData>> = _historyList

    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> = _submitSuccess

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun loadInfakCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getCampaigns("infak").execute()
                if (response.isSuccessful) {
                    // A successful response with no body or no data posts null, so observers of
                    // infakList must accept a null list.
                    _infakList.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat kampanye infak")
                }
            } catch (e: Exception) {
                // If several errors are posted before the main thread runs, LiveData delivers only
                // the last one to observers.
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun loadInfakHistory(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getDonasiHistory(token, "infak").execute()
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
     * The token is forwarded as given, including null, and the other arguments go into the request
     * unchanged.
     */
    fun submitInfak(token: String?, infakCampaignId: Int, namaDonatur: String, 
                    nominal: Double, namaBank: String, buktiTransfer: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // jenis_sumber is set to "infak", the same value that both load calls pass as
                // their type argument.
                val request = SubmitDonasiRequest(
                    infak_sedekah_id = infakCampaignId,
                    nama_donatur = namaDonatur,
                    nominal = nominal,
                    nama_bank = namaBank,
                    bukti_transfer = buktiTransfer,
                    jenis_sumber = "infak"
                )
                val response = RetrofitClient.pembayaranService.submitDonasi(token, request).execute()
                if (response.isSuccessful) {
                    // submitSuccess only ever receives true, so a failed submit leaves it at its
                    // previous value and reports only through errorMessage.
                    _submitSuccess.postValue(true)
                } else {
                    // The server's error body text is appended, and the suffix is empty when there
                    // is no error body.
                    _errorMessage.postValue("Gagal mengirim donasi: ${response.errorBody()?.string() ?: ""}")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }
}
