/*
 * Loads payment history and outstanding bills, and submits new payments, through the shared
 * Retrofit payment service. Each result is exposed as read-only LiveData backed by a private
 * mutable field. Every public method launches a coroutine on the IO dispatcher and makes a
 * blocking execute() call there, so results are delivered with postValue rather than setValue. All
 * three methods report HTTP failures and thrown exceptions through the single errorMessage stream,
 * so an observer cannot tell from that stream alone which call failed.
 */
package com.bramenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramenex.api.PembayaranBill
import com.bramenex.api.PembayaranData
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SubmitPembayaranRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PembayaranViewModel : ViewModel() {

    private val _pembayaranList = MutableLiveData<List<PembayaranData>>()
    val pembayaranList: LiveData<List<PembayaranData>> get() = _pembayaranList

    private val _billList = MutableLiveData<List<PembayaranBill>>()
    val billList: LiveData<List<PembayaranBill>> get() = _billList

    private val _submitSuccess = MutableLiveData<Boolean>()
    val submitSuccess: LiveData<Boolean> get() = _submitSuccess

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun loadPembayaranHistory(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getHistory(token).execute()
                if (response.isSuccessful) {
                    // A missing body or data field becomes an empty list, so observers always
                    // receive a list when the response succeeds.
                    val raw = response.body()?.data ?: emptyList()
                    // Sembunyikan pembayaran yang dibatalkan / cancelled
                    val filtered = raw.filter { p ->
                        val s = (p.status ?: "").lowercase()
                        // Lowercasing first makes the match case-insensitive, so "Dibatalkan" and
                        // "Cancelled" are dropped. A null status becomes "" and that entry is
                        // kept.
                        !s.contains("batal") && !s.contains("cancel")
                    }
                    _pembayaranList.postValue(filtered)
                } else {
                    _errorMessage.postValue("Gagal memuat riwayat pembayaran")
                }
            } catch (e: Exception) {
                // If the exception has no message, the string template produces "Error: null".
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }


    fun loadBills(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.pembayaranService.getBills(token).execute()
                if (response.isSuccessful) {
                    // The bills sit one level deeper, under data.tagihan, and a missing level
                    // anywhere along that path posts an empty list.
                    val tagihan = response.body()?.data?.tagihan ?: emptyList()
                    _billList.postValue(tagihan)
                } else {
                    _errorMessage.postValue("Gagal memuat tagihan")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun submitPembayaran(
        token: String,
        jenisPenerimaanId: Int,
        nominal: Double,
        namaBank: String,
        nomorRekening: String,
        bulan: Int?,
        tahun: Int?,
        buktiTransfer: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val req = SubmitPembayaranRequest(
                    jenis_penerimaan_id = jenisPenerimaanId,
                    nominal = nominal,
                    bulan = bulan,
                    tahun = tahun,
                    nama_bank = namaBank,
                    nomor_rekening = nomorRekening,
                    bukti_transfer = buktiTransfer
                )
                val response = RetrofitClient.pembayaranService.submitPembayaran(token, req).execute()
                if (response.isSuccessful) {
                    // Only true is ever posted here, because failures go to errorMessage instead
                    // of setting this flag to false.
                    _submitSuccess.postValue(true)
                } else {
                    _errorMessage.postValue("Gagal submit pembayaran")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }
}
