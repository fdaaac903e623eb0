/*
 * Runs login, registration, student verification and password reset against a Retrofit auth
 * service, and publishes the outcomes as LiveData for the UI. Each method starts a viewModelScope
 * coroutine on the IO dispatcher and makes a blocking execute() call there. A success goes to the
 * LiveData for that operation. HTTP failures and exceptions from every operation go to the single
 * errorMessage stream. Nothing links a result to the call that produced it, so overlapping calls
 * can interleave their posts.
 */
package com.bramenex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bramenex.api.LoginData
import com.bramenex.api.LoginRequest
import com.bramenex.api.RegisterRequest
import com.bramenex.api.ResetPasswordRequest
import com.bramenex.api.RetrofitClient
import com.bramenex.api.SantriData
import com.bramenex.api.VerifySantriRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel : ViewModel() {

    /**
     * Can receive null even on success, when a 2xx response has no body or no data field.
     */
    private val _loginResult = MutableLiveData<LoginData?>()
    val loginResult: LiveData<LoginData?> = _loginResult

    private val _registerResult = MutableLiveData<Boolean?>()
    val registerResult: LiveData<Boolean?> = _registerResult

    private val _verifyResult = MutableLiveData<SantriData?>()
    val verifyResult: LiveData<SantriData?> = _verifyResult

    /**
     * Shared by all four operations, so an observer cannot tell which call failed from this stream
     * alone.
     */
    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = _errorMessage

    private val _resetResult = MutableLiveData<Boolean?>()
    val resetResult: LiveData<Boolean?> = _resetResult

    fun login(username: String, password: String) {
        // Values are sent with postValue because this runs off the main thread, where LiveData
        // setValue is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.authService.login(
                    LoginRequest(username, password)
                ).execute()

                if (response.isSuccessful) {
                    _loginResult.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Login gagal")
                }
            } catch (e: Exception) {
                // The message can be null, which produces the text "Error: null".
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun register(nomorInduk: String, ibuNama: String, username: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.authService.register(
                    RegisterRequest(nomorInduk, ibuNama, username, password)
                ).execute()

                if (response.isSuccessful) {
                    // Only ever set to true; failure is reported through errorMessage instead.
                    // Values are never cleared, so a newly attached observer receives the last
                    // posted result.
                    _registerResult.postValue(true)
                } else {
                    _errorMessage.postValue("Registrasi gagal")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun verifySantri(nomorInduk: String, ibuNama: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.authService.verifySantri(
                    VerifySantriRequest(nomorInduk, ibuNama)
                ).execute()

                if (response.isSuccessful) {
                    // Null when the body or its data field is missing, even though the response
                    // succeeded.
                    _verifyResult.postValue(response.body()?.data)
                } else {
                    _errorMessage.postValue("Nomor induk tidak ditemukan")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }

    fun resetPassword(nomorInduk: String, ibuNama: String, newUsername: String, newPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = RetrofitClient.authService.resetPassword(
                    ResetPasswordRequest(nomorInduk, ibuNama, newUsername, newPassword)
                ).execute()

                if (response.isSuccessful) {
                    _resetResult.postValue(true)
                } else {
                    // The fallback text is used only when errorBody() is null. A 400 response with
                    // the body "invalid" becomes "Reset password gagal: invalid".
                    val err = response.errorBody()?.string() ?: "Pastikan NIS dan Nama Ibu benar"
                    _errorMessage.postValue("Reset password gagal: $err")
                }
            } catch (e: Exception) {
                _errorMessage.postValue("Error: ${e.message}")
            }
        }
    }
}
