/*
 * Groups nineteen optional string settings, each defaulting to null, so an instance can be built
 * with any subset present.
 */
package com.bramenex.api

/**
 * Four groups (spp, infak, santri, toko) repeat the same bank, nomor and atas_nama trio, while
 * bank_name and no_rekening stand apart from them.
 */
data class AppSettings(
    val nama_usaha: String? = null,
    val alamat: String? = null,
    val no_wa: String? = null,
    val bank_name: String? = null,
    val no_rekening: String? = null,
    val rekening_spp_bank: String? = null,
    val rekening_spp_nomor: String? = null,
    val rekening_spp_atas_nama: String? = null,
    val rekening_infak_bank: String? = null,
    val rekening_infak_nomor: String? = null,
    val rekening_infak_atas_nama: String? = null,
    val rekening_santri_bank: String? = null,
    val rekening_santri_nomor: String? = null,
    val rekening_santri_atas_nama: String? = null,
    val rekening_toko_bank: String? = null,
    val rekening_toko_nomor: String? = null,
    val rekening_toko_atas_nama: String? = null,
    val logo: String? = null,
    val logo_url: String? = null
)
