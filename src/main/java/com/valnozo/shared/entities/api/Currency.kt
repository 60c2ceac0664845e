/*
 * Holds one currency's rate, name and code, and derives display values from the code: an icon URL
 * built from the lowercased code, and a symbol looked up in a code-to-symbol table. The table
 * lives in the mutable currencySymbols field, which getCurrencySymbol rebuilds from scratch on
 * every call before reading it. Callers therefore need no call order, and any outside edits to
 * that map are discarded at the next lookup. The currencySymbol property only delegates to
 * getCurrencySymbol, under its own JVM getter name.
 */
package com.valnozo.shared.entities.api

import java.util.HashMap
import java.util.Locale

/**
 * Only rate, name and code are constructor properties, so they alone take part in equals,
 * hashCode, toString and copy.
 */
data class Currency(
    val rate: Double,
    val name: String,
    val code: String
) {
    /**
     * Declared in the body, so it is left out of data-class equality and copy, and a copy starts
     * with an empty map until its first symbol lookup.
     */
    var currencySymbols: HashMap<String, String> = HashMap()

    /**
     * The code is lowercased with the root locale, so the file name does not depend on the
     * device's locale; for example, "EUR" gives "eur.png".
     */
    fun getOnlineCurrencyIcon(): String =
        "https://cms.content-host.example/app/resources/shared/" + code.lowercase(Locale.ROOT) + ".png"

    /**
     * The lookup matches the code exactly and is case-sensitive, so "EUR" returns "€", while "eur"
     * or an unlisted code such as "XYZ" returns an empty string.
     */
    fun getCurrencySymbol(): String {
        // A new map replaces whatever was assigned before, so the result depends only on the
        // entries written below.
        currencySymbols = hashMapOf()
        currencySymbols.clear()
        currencySymbols["ALL"] = "Lek"
        currencySymbols["AFN"] = "؋"
        currencySymbols["ARS"] = "$"
        currencySymbols["AWG"] = "ƒ"
        currencySymbols["AUD"] = "$"
        currencySymbols["AZN"] = "₼"
        currencySymbols["BSD"] = "$"
        currencySymbols["BBD"] = "$"
        currencySymbols["BYN"] = "Br"
        currencySymbols["BZD"] = "BZ$"
        currencySymbols["BMD"] = "$"
        // The backslash escapes Kotlin's string-template sign, so the stored symbol is a literal
        // dollar sign followed by "b".
        currencySymbols["BOB"] = "\$b"
        currencySymbols["BAM"] = "KM"
        currencySymbols["BWP"] = "P"
        currencySymbols["BGN"] = "лв"
        currencySymbols["BRL"] = "R$"
        currencySymbols["BND"] = "$"
        currencySymbols["KHR"] = "៛"
        currencySymbols["CAD"] = "$"
        currencySymbols["KYD"] = "$"
        currencySymbols["CLP"] = "$"
        currencySymbols["CNY"] = "¥"
        currencySymbols["COP"] = "$"
        currencySymbols["CRC"] = "₡"
        currencySymbols["HRK"] = "kn"
        currencySymbols["CUP"] = "₱"
        currencySymbols["CZK"] = "Kč"
        currencySymbols["DKK"] = "kr"
        currencySymbols["DOP"] = "RD$"
        currencySymbols["XCD"] = "$"
        currencySymbols["EGP"] = "£"
        currencySymbols["SVC"] = "$"
        currencySymbols["EUR"] = "€"
        currencySymbols["FKP"] = "£"
        currencySymbols["FJD"] = "$"
        currencySymbols["GHS"] = "¢"
        currencySymbols["GIP"] = "£"
        currencySymbols["GTQ"] = "Q"
        currencySymbols["GGP"] = "£"
        currencySymbols["GYD"] = "$"
        currencySymbols["HNL"] = "L"
        currencySymbols["HKD"] = "$"
        currencySymbols["HUF"] = "Ft"
        currencySymbols["ISK"] = "kr"
        currencySymbols["INR"] = ""
        currencySymbols["IDR"] = "Rp"
        currencySymbols["IRR"] = "﷼"
        currencySymbols["IMP"] = "£"
        currencySymbols["ILS"] = "₪"
        currencySymbols["JMD"] = "J$"
        currencySymbols["JPY"] = "¥"
        currencySymbols["JEP"] = "£"
        currencySymbols["KZT"] = "лв"
        currencySymbols["KPW"] = "₩"
        currencySymbols["KRW"] = "₩"
        currencySymbols["KGS"] = "лв"
        currencySymbols["LAK"] = "₭"
        currencySymbols["LBP"] = "£"
        currencySymbols["LRD"] = "$"
        currencySymbols["MKD"] = "ден"
        currencySymbols["MYR"] = "RM"
        currencySymbols["MUR"] = "₨"
        currencySymbols["MXN"] = "$"
        currencySymbols["MNT"] = "₮"
        currencySymbols["MZN"] = "MT"
        currencySymbols["NAD"] = "$"
        currencySymbols["NPR"] = "₨"
        currencySymbols["ANG"] = "ƒ"
        currencySymbols["NZD"] = "$"
        currencySymbols["NIO"] = "C$"
        currencySymbols["NGN"] = "₦"
        currencySymbols["NOK"] = "kr"
        currencySymbols["OMR"] = "﷼"
        currencySymbols["PKR"] = "₨"
        currencySymbols["PAB"] = "B/."
        currencySymbols["PYG"] = "Gs"
        currencySymbols["PEN"] = "S/."
        currencySymbols["PHP"] = "₱"
        currencySymbols["PLN"] = "zł"
        currencySymbols["QAR"] = "﷼"
        currencySymbols["RON"] = "lei"
        currencySymbols["RUB"] = "₽"
        currencySymbols["SHP"] = "£"
        currencySymbols["SAR"] = "﷼"
        currencySymbols["RSD"] = "Дин."
        currencySymbols["SCR"] = "₨"
        currencySymbols["SGD"] = "$"
        currencySymbols["SBD"] = "$"
        currencySymbols["SOS"] = "S"
        currencySymbols["ZAR"] = "R"
        currencySymbols["LKR"] = "₨"
        currencySymbols["SEK"] = "kr"
        currencySymbols["CHF"] = "CHF"
        currencySymbols["SRD"] = "$"
        currencySymbols["SYP"] = "£"
        currencySymbols["TWD"] = "NT$"
        currencySymbols["THB"] = "฿"
        currencySymbols["TTD"] = "TT$"
        currencySymbols["TRY"] = ""
        currencySymbols["TVD"] = "$"
        currencySymbols["UAH"] = "₴"
        currencySymbols["GBP"] = "£"
        currencySymbols["USD"] = "$"
        // The same escape keeps the dollar sign literal here, giving a dollar sign followed by
        // "U".
        currencySymbols["UYU"] = "\$U"
        currencySymbols["UZS"] = "лв"
        currencySymbols["VEF"] = "Bs"
        currencySymbols["VND"] = "₫"
        currencySymbols["YER"] = "﷼"
        currencySymbols["ZWD"] = "Z$"
        // The map returns null for a missing key, and orEmpty turns that into an empty string, so
        // this method never returns null.
        return currencySymbols[code].orEmpty()
    }
    /**
     * On the JVM this getter would otherwise be named getCurrencySymbol and clash with the
     * function above, so it is renamed. Each read rebuilds the table.
     */
    @get:JvmName("currencySymbolValue") val currencySymbol get() = getCurrencySymbol()
}
