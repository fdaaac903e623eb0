/*
 * Loads the payment summary for a token and the news list, each with a blocking Retrofit execute()
 * on Dispatchers.IO inside viewModelScope. Results are published with postValue through read-only
 * LiveData. The two loads are independent and may run in any order, and both report failures into
 * the one shared errorMessage.
 */
package com.bramenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramenex.api.BeritaData
import com.bramenex.api.PembayaranSummary
import com.bramenex.api.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val _pembayaranSummary = MutableLiveData<PembayaranSummary>()
    val pembayaranSummary: LiveData<PembayaranSummary> = _pembayaranSummary

    private val _beritaList = MutableLiveData<List<BeritaData>>()
    val beritaList: LiveData<List<BeritaData>> = _beritaList

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun loadPembayaranSummary(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getSummary(token).execute()
                if (response.isSuccessful) {
                    // A null body or null data is posted as is, so observers see null rather than
                    // the previous summary.
                    _pembayaranSummary.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat data pembayaran")
                }
            } catch (e: Exception) {
                // Exceptions from the call or its conversion land here, and a null e.message is
                // printed as "null" by the string template.
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun loadBerita() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // News goes through RetrofitClient.beritaService and takes no token, unlike the
                // summary call.
                val response = RetrofitClient.beritaService.getBerita().execute()
                if (response.isSuccessful) {
                    _beritaList.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Gagal memuat berita")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }
}
