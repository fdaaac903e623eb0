// PortalServer: a stand-in for the school portal's HTTP API (RetrofitClient.BASE_URL, ".../api/v1/"),
// which can't be had here, for the tests and the start. It listens on 127.0.0.1 only, answers the
// paths the app calls from state held in memory (loaded from portal-data.json beside it; reset()
// loads it again), and serves the images under uploads/ at /web/public/uploads/.
package portal

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID

class PortalServer(private val dataDir: File = File("stubs/portal"), private val port: Int = 0) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val sessions = mutableMapOf<String, Session>()
    private lateinit var db: Db
    private lateinit var server: HttpServer

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}$API"

    fun start(): PortalServer {
        reset()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    @Synchronized
    fun reset() {
        db = File(dataDir, "portal-data.json").reader().use { gson.fromJson(it, Db::class.java) }
        sessions.clear()
    }

    fun stop() {
        server.stop(0)
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val (code, reply) = try {
            when {
                ex.requestMethod == "GET" && path.startsWith(UPLOADS) -> 200 to upload(path.removePrefix(UPLOADS))
                path.startsWith(API) -> 200 to route(Req(ex), "${ex.requestMethod} ${path.removePrefix(API)}")
                else -> fail(404, "Alamat tidak ditemukan")
            }
        } catch (e: Exception) {
            val code = when (e) {
                is ApiError -> e.code
                is JsonParseException, is IllegalStateException, is NumberFormatException, is UnsupportedOperationException -> 400
                else -> 500.also { e.printStackTrace() }
            }
            code to mapOf("status" to "error", "message" to if (code == 400) "Permintaan tidak valid" else e.message)
        }
        val bytes = if (reply is File) reply.readBytes() else gson.toJson(reply).toByteArray()
        ex.responseHeaders["Content-Type"] = if (reply is File) {
            IMAGE_TYPES[reply.extension.lowercase()] ?: "application/octet-stream"
        } else {
            "application/json; charset=utf-8"
        }
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun upload(relative: String): File {
        val root = File(dataDir, "uploads").canonicalFile
        val file = File(root, relative).canonicalFile
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) fail(404, "Berkas tidak ditemukan")
        return file
    }

    private inner class Req(ex: HttpExchange) {
        val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
        private val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body: JsonObject by lazy { JsonParser.parseString(text).asJsonObject }
        private val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

        fun waliOrNull(): Wali? = token?.let { sessions[it] }?.takeIf { it.expires.isAfter(LocalDateTime.now()) }
            ?.let { s -> db.wali.find { it.id == s.waliId } }

        fun wali(): Wali = waliOrNull() ?: fail(401, "Sesi tidak valid, silakan login kembali")

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }

    private fun route(r: Req, key: String): Any = when (key) {
        "GET setting/public" -> ok(db.settings)
        "POST auth/login" -> login(r.body)
        "POST auth/verify-santri" -> santriOf(r.body).let {
            ok(mapOf("santri_id" to it.id, "nama_lengkap" to it.nama_lengkap, "nomor_induk" to it.nomor_induk))
        }
        "POST auth/register" -> register(r.body)
        "POST auth/reset-password" -> resetPassword(r.body)
        "GET auth/profile" -> ok(profile(r.wali()), "Profil santri")
        "GET berita/list" -> beritaList(r.query)
        "GET berita/detail" -> beritaDetail(r)
        "POST berita/comment" -> beritaComment(r.wali(), r.body)
        "POST berita/reaction" -> r.wali().let { w ->
            val berita = db.berita.find { it.id == r.body.int("berita_id") } ?: fail(404, "Berita tidak ditemukan")
            react(db.berita_reaksi, berita.id, w, r.body.str("tipe"))
            ok(reactions(berita, w))
        }
        "GET pembayaran/bills" -> openBills(r.wali()).let { open ->
            ok(mapOf("tagihan" to open.map { (t, p) -> billJson(t, p) }, "total_tagihan" to open.sumOf { it.first.nominal }))
        }
        "GET pembayaran/summary" -> summary(r.wali())
        "POST pembayaran/submit" -> submitPembayaran(r.wali(), r.body)
        "GET pembayaran/history" -> r.wali().let { w ->
            ok(db.pembayaran.filter { it.wali_id == w.id }.newest().map { p ->
                val j = jenis(p.jenis_penerimaan_id)
                tree(p, "kode_penerimaan" to j.kode, "nama_jenis" to j.nama_jenis)
            })
        }
        "GET pembayaran/campaigns" -> ok(db.campaigns.filter { it.status == "aktif" && it.jenis == (r.query["jenis"] ?: it.jenis) }
            .map { c ->
                tree(c, "total_terkumpul" to db.donasi.filter { it.infak_sedekah_id == c.id && it.status == "approved" }.sumOf { it.nominal })
            })
        "POST pembayaran/donasi" -> donasi(r.wali(), r.body)
        "GET pembayaran/donasi_history" -> r.wali().let { w ->
            ok(db.donasi.filter { it.wali_id == w.id }.newest().mapNotNull { d ->
                db.campaigns.find { it.id == d.infak_sedekah_id && it.jenis == (r.query["jenis"] ?: it.jenis) }
                    ?.let { tree(d, "nama_campaign" to it.nama_campaign) }
            })
        }
        "GET pesan/list" -> r.wali().let { w -> ok(db.pesan.filter { it.wali_id == w.id }.newest()) }
        "POST pesan/send" -> r.wali().let { w ->
            db.pesan += Pesan(db.pesan.nextId(), w.id, need(r.body, "pesan", "Isi pesan"), "terkirim", created_at = now())
            ok(null, "Pesan berhasil dikirim")
        }
        "GET toko/groups" -> ok(db.toko_groups.filter { it.status == "aktif" }.map { g ->
            tree(g, "jumlah_produk" to db.toko_produk.count { it.group_id == g.id && it.status == "aktif" })
        })
        "GET toko/products" -> {
            val group = r.query["group_id"]?.toIntOrNull()
            val search = r.query["search"]?.trim().orEmpty()
            ok(db.toko_produk.filter { p ->
                p.status == "aktif" && (group == null || p.group_id == group) &&
                    (p.nama_produk.contains(search, true) || p.deskripsi.orEmpty().contains(search, true))
            }.map { productJson(it) })
        }
        "GET toko/product-detail" -> product(r.query["product_id"]?.toIntOrNull()).let { p ->
            p.views++
            ok(productJson(p).apply { add("comments", gson.toJsonTree(comments(p, null))) })
        }
        "POST toko/product-reaction" -> r.wali().let { w ->
            react(db.toko_reaksi, product(r.body.int("product_id")).id, w, r.body.str("type"))
            ok(null, "Reaksi tersimpan")
        }
        "POST toko/product-comment" -> productComment(r.wali(), r.body)
        "GET toko/checkout-defaults" -> checkoutDefaults(r.wali())
        "POST toko/create-order" -> createOrder(r.wali(), r.body)
        "GET toko/orders" -> r.wali().let { w -> ok(db.toko_pesanan.filter { it.wali_id == w.id }.newest()) }
        "POST toko/submit-payment" -> submitTokoPayment(r.wali(), r.body)
        else -> fail(404, "Alamat tidak ditemukan")
    }

    private fun ok(data: Any?, message: String? = null) = mapOf("status" to "success", "message" to message, "data" to data)

    /** The object as JSON with the given fields added. */
    private fun tree(o: Any, vararg extra: Pair<String, Any?>): JsonObject =
        gson.toJsonTree(o).asJsonObject.apply { extra.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    // ── Auth ──

    private fun login(b: JsonObject): Any {
        val w = db.wali.find { it.username == b.str("username") && it.password == b.str("password") }
            ?: fail(401, "Username atau password salah")
        val token = UUID.randomUUID().toString().replace("-", "")
        val expires = LocalDateTime.now().plusDays(1)
        sessions[token] = Session(w.id, expires)
        return ok(profile(w) + mapOf("token" to token, "expired_at" to expires.format(FMT)), "Login berhasil")
    }

    private fun santri(w: Wali) = db.santri.first { it.id == w.santri_id }

    private fun profile(w: Wali): Map<String, Any?> = santri(w).let { s ->
        mapOf(
            "user_id" to w.id, "santri_id" to s.id, "username_wali" to w.username, "nama_wali" to w.nama_wali,
            "nama_santri" to s.nama_lengkap, "nomor_induk" to s.nomor_induk, "jenis_kelamin" to s.jenis_kelamin,
            "tempat_lahir" to s.tempat_lahir, "tanggal_lahir" to s.tanggal_lahir, "kelas" to s.kelas,
            "tahun_ajaran" to s.tahun_ajaran, "tanggal_masuk" to s.tanggal_masuk, "ayah_nama" to s.ayah_nama,
            "ibu_nama" to s.ibu_nama, "hubungan_wali" to w.hubungan_wali, "status_santri" to s.status_santri,
            "alamat" to s.alamat, "kota" to s.kota, "telepon_santri" to s.telepon, "foto_profile" to s.foto_profile
        )
    }

    /** The student whose NIS and mother's name (trimmed, in any case) are those of the body. */
    private fun santriOf(b: JsonObject): Santri {
        val ibu = b.str("ibu_nama")?.trim()
        return db.santri.find { it.nomor_induk == b.str("nomor_induk")?.trim() && it.ibu_nama.trim().equals(ibu, true) }
            ?: fail(404, "Data santri tidak ditemukan. Periksa NIS dan nama ibu.")
    }

    /** A username and password from the body; the username must not belong to another account. */
    private fun newLogin(b: JsonObject, userKey: String, passKey: String, owner: Wali?): Pair<String, String> {
        val login = need(b, userKey, "Username") to need(b, passKey, "Password")
        if (db.wali.any { it !== owner && it.username == login.first }) fail(409, "Username sudah dipakai")
        return login
    }

    private fun register(b: JsonObject): Any {
        val s = santriOf(b)
        if (db.wali.any { it.santri_id == s.id }) fail(409, "Santri ini sudah memiliki akun wali")
        val (username, password) = newLogin(b, "username", "password", null)
        db.wali += Wali(db.wali.nextId(), s.id, username, password, username, null, b.text("email"), b.text("no_telp"))
        return ok(null, "Registrasi berhasil, silakan login")
    }

    private fun resetPassword(b: JsonObject): Any {
        val w = santriOf(b).let { s -> db.wali.find { it.santri_id == s.id } }
            ?: fail(404, "Santri ini belum memiliki akun, silakan daftar")
        val (username, password) = newLogin(b, "new_username", "new_password", w)
        w.username = username
        w.password = password
        return ok(null, "Username dan password berhasil diperbarui")
    }

    // ── Berita ──

    private fun beritaList(q: Map<String, String>): Any {
        val limit = q["limit"]?.toIntOrNull() ?: 20
        val offset = q["offset"]?.toIntOrNull() ?: 0
        return ok(db.berita.filter { it.scope == (q["scope"] ?: "public") }.sortedByDescending { it.tanggal_publish }
            .drop(offset.coerceAtLeast(0)).take(limit.coerceAtLeast(0)))
    }

    private fun beritaDetail(r: Req): Any {
        val b = db.berita.find { it.slug == r.query["slug"] } ?: fail(404, "Berita tidak ditemukan")
        val w = r.waliOrNull()
        b.views++
        return ok(tree(b,
            "comments" to db.masukan.filter { it.berita_id == b.id && it.tipe == "komentar" && it.status == "published" }.newest(),
            "reactions" to reactions(b, w),
            "masukan_saya" to w?.let { me -> db.masukan.filter { it.berita_id == b.id && it.wali_id == me.id }.newest() }
        ))
    }

    private fun reactions(b: Berita, w: Wali?): Map<String, Any?> = db.berita_reaksi.filter { it.target_id == b.id }.let { list ->
        mapOf("like" to list.count { it.tipe == "like" }, "love" to list.count { it.tipe == "love" },
            "my_reaction" to list.find { it.wali_id == w?.id }?.tipe)
    }

    /** Sets the guardian's one reaction to the target, replacing any earlier one. */
    private fun react(list: MutableList<Reaksi>, target: Int, w: Wali, tipe: String?) {
        if (tipe != "like" && tipe != "love") fail(422, "Reaksi harus like atau love")
        list.removeAll { it.target_id == target && it.wali_id == w.id }
        list += Reaksi(target, w.id, tipe)
    }

    private fun beritaComment(w: Wali, b: JsonObject): Any {
        val berita = db.berita.find { it.slug == b.str("slug") } ?: fail(404, "Berita tidak ditemukan")
        val tipe = b.str("tipe")?.takeIf { it in listOf("kritik", "saran", "komentar") }
            ?: fail(422, "Jenis masukan harus kritik, saran, atau komentar")
        val isi = need(b, "isi", "Isi masukan")
        db.masukan += Masukan(db.masukan.nextId(), berita.id, w.id, tipe, isi, if (tipe == "komentar") "published" else "baru",
            created_at = now(), nama_pengirim = b.text("nickname"), email_pengirim = b.text("email"))
        return ok(null, "Masukan berhasil dikirim")
    }

    // ── Pembayaran ──

    private fun jenis(id: Int) = db.jenis_penerimaan.first { it.id == id }

    /** The student's bills not yet paid, each with its payment waiting for verification, if any. */
    private fun openBills(w: Wali): List<Pair<Tagihan, Pembayaran?>> = db.tagihan.filter { it.santri_id == w.santri_id }
        .map { t ->
            t to db.pembayaran.find {
                it.santri_id == t.santri_id && it.jenis_penerimaan_id == t.jenis_penerimaan_id && it.bulan == t.bulan &&
                    it.tahun == t.tahun && it.status in listOf("pending", "approved")
            }
        }
        .filter { it.second?.status != "approved" }

    private fun billJson(t: Tagihan, p: Pembayaran?): Map<String, Any?> {
        val j = jenis(t.jenis_penerimaan_id)
        return mapOf(
            "bill_id" to if (t.bulan == null) j.kode else "${j.kode}-${t.tahun}-${t.bulan}",
            "jenis_penerimaan_id" to j.id, "kode" to j.kode, "nama_jenis" to j.nama_jenis,
            "periode_label" to (t.bulan?.let { "${BULAN[it - 1]} ${t.tahun}" } ?: "Sekali bayar"),
            "bulan" to t.bulan, "tahun" to t.tahun, "nominal" to t.nominal, "status_tagihan" to (p?.status ?: "belum_bayar"),
            "bisa_bayar" to (p == null), "payment_id" to p?.id, "deskripsi" to t.deskripsi
        )
    }

    private fun summary(w: Wali): Any {
        val open = openBills(w)
        val unpaid = open.filter { it.second == null }.map { jenis(it.first.jenis_penerimaan_id) to it.first }
        return ok(mapOf(
            "total_tunggakan" to unpaid.sumOf { it.second.nominal },
            "notifikasi" to unpaid.map { (j, t) ->
                mapOf(
                    "id" to t.id, "tipe_notifikasi" to "tunggakan", "jumlah_tunggakan" to t.nominal,
                    "hari_keterlambatan" to ChronoUnit.DAYS.between(LocalDateTime.parse(t.jatuh_tempo, FMT).toLocalDate(), LocalDate.now())
                        .coerceAtLeast(0),
                    "jenis_pembayaran" to j.nama_jenis, "created_at" to t.jatuh_tempo
                )
            },
            "jumlah_tagihan" to unpaid.size,
            "jumlah_spp" to unpaid.count { it.first.kode == "SPP" },
            "jumlah_pendaftaran" to unpaid.count { it.first.kode == "DAFTAR" },
            "jumlah_menunggu_verifikasi" to open.count { it.second != null }
        ))
    }

    private fun submitPembayaran(w: Wali, b: JsonObject): Any {
        val (jenisId, bulan, tahun) = Triple(b.int("jenis_penerimaan_id"), b.int("bulan"), b.int("tahun"))
        val bill = openBills(w).find { (t, p) -> p == null && t.jenis_penerimaan_id == jenisId && t.bulan == bulan && t.tahun == tahun }
            ?.first ?: fail(422, "Tagihan tidak ditemukan atau sudah dibayar")
        val payment = Pembayaran(db.pembayaran.nextId(), w.santri_id, w.id, bill.jenis_penerimaan_id, nominal(b), bulan, tahun, "pending",
            need(b, "nama_bank", "Nama bank"), need(b, "nomor_rekening", "Nomor rekening"), need(b, "bukti_transfer", "Bukti transfer"), now())
        db.pembayaran += payment
        return ok(mapOf("id" to payment.id), "Pembayaran terkirim, menunggu verifikasi admin")
    }

    private fun donasi(w: Wali, b: JsonObject): Any {
        val c = db.campaigns.find { it.id == b.int("infak_sedekah_id") && it.status == "aktif" }
            ?: fail(404, "Program donasi tidak ditemukan")
        val nominal = nominal(b)
        if (c.pembayaran_mode == "iuran_tetap" && nominal != c.nominal_iuran) {
            fail(422, "Nominal harus Rp ${"%,.0f".format(Locale("id", "ID"), c.nominal_iuran)} untuk iuran tetap")
        }
        val d = Donasi(db.donasi.nextId(), c.id, w.id, need(b, "nama_donatur", "Nama donatur"), nominal,
            need(b, "nama_bank", "Nama bank"), need(b, "bukti_transfer", "Bukti transfer"), "pending", now())
        db.donasi += d
        return ok(mapOf("id" to d.id), "Donasi terkirim, menunggu verifikasi admin")
    }

    private fun nominal(b: JsonObject): Double =
        b.num("nominal")?.takeIf { it > 0 } ?: fail(422, "Nominal harus lebih dari 0")

    private fun need(b: JsonObject, key: String, what: String): String = b.text(key) ?: fail(422, "$what wajib diisi")

    // ── Toko ──

    private fun product(id: Int?) = db.toko_produk.find { it.id == id && it.status == "aktif" } ?: fail(404, "Produk tidak ditemukan")

    private fun productJson(p: Produk): JsonObject {
        val ratings = db.toko_ulasan.filter { it.product_id == p.id }.mapNotNull { it.rating }
        val reaksi = db.toko_reaksi.filter { it.target_id == p.id }
        return tree(p,
            "nama_group" to db.toko_groups.find { it.id == p.group_id }?.nama_group, "jumlah_gambar" to p.galeri.size,
            "average_rating" to if (ratings.isEmpty()) 0.0 else ratings.average(), "rating_count" to ratings.size,
            "likes_count" to reaksi.count { it.tipe == "like" }, "loves_count" to reaksi.count { it.tipe == "love" }
        )
    }

    /** The product's comments under the given parent, each with its replies nested. */
    private fun comments(p: Produk, parent: Int?): List<JsonObject> = db.toko_ulasan
        .filter { it.product_id == p.id && it.parent_id == parent }
        .map { tree(it, "replies" to comments(p, it.id)) }

    private fun productComment(w: Wali, b: JsonObject): Any {
        val p = product(b.int("product_id"))
        val parent = b.int("parent_id")
        if (parent != null && db.toko_ulasan.none { it.id == parent && it.product_id == p.id }) fail(404, "Komentar tidak ditemukan")
        val rating = b.int("rating")
        if (rating != null && rating !in 1..5) fail(422, "Rating harus 1 sampai 5")
        db.toko_ulasan += Ulasan(db.toko_ulasan.nextId(), p.id, parent, w.id, w.nama_wali, rating, need(b, "comment", "Komentar"), now())
        return ok(null, "Komentar berhasil dikirim")
    }

    private fun checkoutDefaults(w: Wali): Any {
        val s = santri(w)
        return ok(mapOf(
            "santri_id" to s.id, "nomor_induk" to s.nomor_induk, "nama_santri" to s.nama_lengkap,
            "alamat" to s.alamat, "kota" to s.kota, "telepon" to s.telepon,
            "alamat_pengiriman" to listOfNotNull(s.alamat, s.kota, s.telepon?.let { "Telp: $it" }).filter { it.isNotBlank() }.joinToString("\n"),
            "rekening_pembayaran" to mapOf(
                "nama_bank" to db.settings["rekening_toko_bank"], "nomor_rekening" to db.settings["rekening_toko_nomor"],
                "atas_nama" to db.settings["rekening_toko_atas_nama"]
            )
        ))
    }

    private fun createOrder(w: Wali, b: JsonObject): Any {
        val wanted = linkedMapOf<Produk, Int>()
        (b.get("items") as? JsonArray)?.forEach { e ->
            val item = e.asJsonObject
            wanted.merge(product(item.int("produk_id")), item.int("jumlah") ?: 0, Int::plus)
        }
        if (wanted.isEmpty()) fail(422, "Pesanan kosong, pilih produk terlebih dahulu")
        wanted.forEach { (p, n) ->
            if (n <= 0) fail(422, "Jumlah ${p.nama_produk} tidak valid")
            if (n > p.stok) fail(422, "Stok ${p.nama_produk} tidak mencukupi (tersisa ${p.stok})")
        }
        var itemId = db.toko_pesanan.flatMap { it.items }.nextId()
        val items = wanted.map { (p, n) ->
            p.stok -= n
            OrderItem(itemId++, p.id, p.nama_produk, p.harga, n, p.harga * n)
        }
        val id = db.toko_pesanan.nextId()
        val order = Order(id, w.id, "TK-%s-%04d".format(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), id),
            items.sumOf { it.subtotal }, "menunggu", "belum_bayar", "transfer", catatan_pembeli = b.text("catatan_pembeli"),
            alamat_pengiriman = b.text("alamat_pengiriman"), created_at = now(), items = items)
        db.toko_pesanan += order
        log(order, "menunggu", "Pesanan dibuat", "Silakan transfer sesuai total lalu kirim bukti pembayaran.")
        return ok(order, "Pesanan berhasil dibuat")
    }

    private fun submitTokoPayment(w: Wali, b: JsonObject): Any {
        val o = db.toko_pesanan.find { it.id == b.int("order_id") && it.wali_id == w.id } ?: fail(404, "Pesanan tidak ditemukan")
        if (o.status_pembayaran != "belum_bayar" && o.status_pembayaran != "ditolak") fail(422, "Pesanan ini tidak menunggu pembayaran")
        val bank = need(b, "nama_bank", "Nama bank")
        o.bukti_transfer = need(b, "bukti_transfer", "Bukti transfer")
        o.nama_bank = bank
        o.nomor_rekening = b.text("nomor_rekening")
        o.status_pembayaran = "menunggu_verifikasi"
        log(o, "menunggu_verifikasi", "Bukti pembayaran dikirim", "Pembayaran sedang diverifikasi admin.")
        return ok(null, "Bukti pembayaran berhasil dikirim")
    }

    private fun log(o: Order, status: String, judul: String, pesan: String) {
        o.logs += StatusLog(db.toko_pesanan.flatMap { it.logs }.nextId(), status, judul, pesan, now())
    }
}

private const val API = "/api/v1/"
private const val UPLOADS = "/web/public/uploads/"
private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val BULAN = listOf(
    "Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus", "September", "Oktober", "November", "Desember"
)
private val IMAGE_TYPES = mapOf("png" to "image/png", "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "gif" to "image/gif", "webp" to "image/webp")

private fun now() = LocalDateTime.now().format(FMT)

private class ApiError(val code: Int, message: String) : Exception(message)

private fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)

private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.text(key: String): String? = str(key)?.trim()?.takeIf { it.isNotEmpty() }
private fun JsonObject.num(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.asDouble
private fun JsonObject.int(key: String): Int? = num(key)?.toInt()

private interface Row { val id: Int }
private interface Dated : Row { val created_at: String }

private fun List<Row>.nextId() = (maxOfOrNull { it.id } ?: 0) + 1
private fun <T : Dated> List<T>.newest() = sortedWith(compareByDescending<T> { it.created_at }.thenByDescending { it.id })

private class Session(val waliId: Int, val expires: LocalDateTime)

// The stored state, as in portal-data.json. Every field has a default, so Gson fills in only what the
// file gives; fields marked @Transient (transfer proofs) are kept in memory but never sent.
private class Db(
    val settings: Map<String, String> = emptyMap(),
    val santri: List<Santri> = emptyList(),
    val wali: MutableList<Wali> = mutableListOf(),
    val jenis_penerimaan: List<Jenis> = emptyList(),
    val tagihan: List<Tagihan> = emptyList(),
    val pembayaran: MutableList<Pembayaran> = mutableListOf(),
    val campaigns: List<Campaign> = emptyList(),
    val donasi: MutableList<Donasi> = mutableListOf(),
    val berita: List<Berita> = emptyList(),
    val masukan: MutableList<Masukan> = mutableListOf(),
    val berita_reaksi: MutableList<Reaksi> = mutableListOf(),
    val pesan: MutableList<Pesan> = mutableListOf(),
    val toko_groups: List<Group> = emptyList(),
    val toko_produk: List<Produk> = emptyList(),
    val toko_ulasan: MutableList<Ulasan> = mutableListOf(),
    val toko_reaksi: MutableList<Reaksi> = mutableListOf(),
    val toko_pesanan: MutableList<Order> = mutableListOf(),
)

private class Santri(
    override val id: Int = 0, val nomor_induk: String = "", val nama_lengkap: String = "", val ibu_nama: String = "",
    val ayah_nama: String? = null, val jenis_kelamin: String? = null, val tempat_lahir: String? = null,
    val tanggal_lahir: String? = null, val kelas: String? = null, val tahun_ajaran: String? = null,
    val tanggal_masuk: String? = null, val status_santri: String? = null, val alamat: String? = null,
    val kota: String? = null, val telepon: String? = null, val foto_profile: String? = null,
) : Row

private class Wali(
    override val id: Int = 0, val santri_id: Int = 0, var username: String = "", var password: String = "",
    val nama_wali: String = "", val hubungan_wali: String? = null, val email: String? = null, val no_telp: String? = null,
) : Row

private class Jenis(val id: Int = 0, val kode: String = "", val nama_jenis: String = "")

private class Tagihan(
    val id: Int = 0, val santri_id: Int = 0, val jenis_penerimaan_id: Int = 0, val bulan: Int? = null, val tahun: Int? = null,
    val nominal: Double = 0.0, val jatuh_tempo: String = "", val deskripsi: String? = null,
)

private class Pembayaran(
    override val id: Int = 0, val santri_id: Int = 0, val wali_id: Int = 0, val jenis_penerimaan_id: Int = 0,
    val nominal: Double = 0.0, val bulan: Int? = null, val tahun: Int? = null, val status: String = "",
    val nama_bank: String = "", val nomor_rekening: String? = null, @Transient val bukti_transfer: String? = null,
    override val created_at: String = "",
) : Dated

private class Campaign(
    val id: Int = 0, val jenis: String = "", val nama_campaign: String = "", val deskripsi: String? = null,
    val target_nominal: Double? = null, val nominal_iuran: Double? = null, val pembayaran_mode: String? = null,
    val tanggal_mulai: String? = null, val tanggal_selesai: String? = null, val gambar: String? = null, val status: String = "",
)

private class Donasi(
    override val id: Int = 0, val infak_sedekah_id: Int = 0, val wali_id: Int? = null, val nama_donatur: String? = null,
    val nominal: Double = 0.0, val nama_bank: String = "", @Transient val bukti_transfer: String? = null,
    val status: String = "", override val created_at: String = "",
) : Dated

private class Gambar(val id: Int = 0, val file_gambar: String = "", val caption: String? = null, val sort_order: Int = 0)

private class Berita(
    val id: Int = 0, val judul: String = "", val slug: String = "", val konten: String = "", val kategori: String? = null,
    val gambar_utama: String? = null, val ringkasan: String? = null, val tanggal_publish: String = "", var views: Int = 0,
    val scope: String = "public", val galeri: List<Gambar> = emptyList(),
)

private class Masukan(
    override val id: Int = 0, val berita_id: Int = 0, val wali_id: Int? = null, val tipe: String = "", val isi: String = "",
    val status: String = "", val balasan: String? = null, val tanggal_dibalas: String? = null,
    override val created_at: String = "", val nama_pengirim: String? = null, val email_pengirim: String? = null,
) : Dated

private class Reaksi(val target_id: Int = 0, val wali_id: Int = 0, val tipe: String = "")

private class Pesan(
    override val id: Int = 0, val wali_id: Int = 0, val pesan: String = "", val status: String = "",
    val balasan: String? = null, val nama_admin: String? = null, val tanggal_dibalas: String? = null,
    override val created_at: String = "",
) : Dated

private class Group(
    val id: Int = 0, val nama_group: String = "", val slug: String? = null, val deskripsi: String? = null,
    val gambar: String? = null, val status: String = "",
)

private class Produk(
    val id: Int = 0, val group_id: Int = 0, val kode_produk: String? = null, val nama_produk: String = "",
    val deskripsi: String? = null, val harga: Double = 0.0, var stok: Int = 0, val satuan: String? = null,
    val gambar: String? = null, val status: String = "", var views: Int = 0, val galeri: List<Gambar> = emptyList(),
)

private class Ulasan(
    override val id: Int = 0, val product_id: Int = 0, val parent_id: Int? = null, val wali_id: Int? = null,
    val wali_name: String? = null, val rating: Int? = null, val isi: String = "", override val created_at: String = "",
) : Dated

private class Order(
    override val id: Int = 0, val wali_id: Int = 0, val nomor_pesanan: String = "", val total_nominal: Double = 0.0,
    val status_pesanan: String = "", var status_pembayaran: String = "", val metode_pembayaran: String? = null,
    var nama_bank: String? = null, var nomor_rekening: String? = null, @Transient var bukti_transfer: String? = null,
    val catatan_admin: String? = null, val catatan_pembeli: String? = null, val alamat_pengiriman: String? = null,
    val resi_pengiriman: String? = null, override val created_at: String = "", val items: List<OrderItem> = emptyList(),
    val logs: MutableList<StatusLog> = mutableListOf(),
) : Dated

private class OrderItem(
    override val id: Int = 0, val produk_id: Int = 0, val nama_produk: String = "", val harga: Double = 0.0,
    val jumlah: Int = 0, val subtotal: Double = 0.0,
) : Row

private class StatusLog(
    override val id: Int = 0, val status: String = "", val judul: String = "", val pesan: String = "",
    override val created_at: String = "",
) : Dated
