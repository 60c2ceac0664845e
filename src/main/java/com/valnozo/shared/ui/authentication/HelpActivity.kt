package com.valnozo.shared.ui.authentication

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityHelpBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import java.lang.Integer as Util

class HelpActivity : ValnoZoBaseActivity() {

    /** Binding object instance corresponding to the activity_help.xml layout */
    lateinit var binding: ActivityHelpBinding

    private val helpText: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Change status bar
        if (resources.getBoolean(R.bool.statusBarHelpNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // Inflate our view
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.HelpPage)

        // Image container takes half of the screen height
        val height = GeneralUtils.screenHeight(windowManager)
        val imageParams = binding.imageContainer.layoutParams
        // Half of the full screen height, not of the content area.
        imageParams.height = height / 2
        binding.imageContainer.layoutParams = imageParams

        // Listen to back button
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Format help text
        val language = getString(R.string.language)
        var helpFontSize = resources.getInteger(R.integer.help_font_size)

        // Find out if we have to reduce the help text size
        if (language == "fr") {
            // The language comes from a string resource, so the smaller size follows the active
            // locale's resources.
            helpFontSize-- // One point smaller in french
        }

        // Drops the first two hex digits (alpha) to get a CSS RGB colour, e.g. ff1a2b3c becomes
        // 1a2b3c; this expects the hex string to have all eight digits.
        val backgroundColor = (Util.toHexString(getColor(R.color.backgroundColor))).subSequence(2, 8)
        val textColor = (Util.toHexString(getColor(R.color.mainTextColor))).subSequence(2, 8)
        val linkColor = (Util.toHexString(getColor(R.color.actionColor))).subSequence(2, 8)

        // CSS that replaces the ~CSS~ placeholder in the document head
        val style = "body {background-color:" + "#" + backgroundColor + ";font-size:" + helpFontSize + "pt;" + "color:" + "#" + textColor + "}\n" + " a {color: "+ "#" + linkColor +";}"

        // Inline style that replaces the ~STYLE~ placeholder in the help pages
        val buttonStyle ="font-size:" + helpFontSize + "pt;" + "color:" + "#" + textColor + ";"

        var doc = "<html><head><style type=\"text/css\">~CSS~</style></head><body>"
        // ~CSS~ is replaced once here, and every page reuses the resulting head.
        val styleHtml = doc.replace("~CSS~", style)
        DebugUtils.print(styleHtml)
        doc = styleHtml// Reset doc

        // Add all texts in arrays, variable nbr of pages
        for (i in 0..9) { // Loop through all entries to see which exist
            try {
                // Pages are found by name, help_page_0 to help_page_9, so there are at most ten,
                // kept in index order. A missing name gives id 0, getString then throws, and the
                // catch skips that index.
                val id = resources.getIdentifier("help_page_" + i, "string", packageName)
                var txt = resources.getString(id)
                // Blank strings are skipped, so gaps in the numbering leave no empty pages.
                if (txt.isNotBlank() ) {
                    // Replace style if we have to
                    if (txt.indexOf("~STYLE~") > -1 ) {
                        txt = txt.replace("~STYLE~", buttonStyle)
                    }
                    // Each page is a complete HTML document that shares the styled head built
                    // above.
                    val fullText = doc + txt + "</body></html>"
                    helpText.add(fullText) // Full help text
                }
            } catch(e: Exception) {
                // Help page is not defined
                continue // nothing
            }
        }

        // Set up pager. The adapter will inflate our textviews
        val adapterHelp = ViewPagerAdapterHelp(this)
        // The position of each entry in helpText is its pager position, which the prev and next
        // buttons rely on.
        adapterHelp.setItems(helpText)
        binding.pager.adapter = adapterHelp

        // Link the tab indicator to the pager, tabs stay unchanged
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ ->
        }.attach()

        // Set the buttons
        binding.prevBtn.background.colorFilter =
            BlendModeColorFilter(
                resources.getColor(
                    R.color.fadedTextColor, theme
                ), BlendMode.SRC_ATOP)

        // Use left and right buttons to switch between tabs
        binding.prevBtn.setOnClickListener {
            var tab = binding.pager.currentItem
            // Stops at the first page; both buttons are recoloured from the resulting index,
            // greying prev on page 0.
            if (tab > 0) {
                tab--
                binding.pager.setCurrentItem(tab, true)
            }

            // Color back button accordingly
            binding.prevBtn.background.colorFilter =
                BlendModeColorFilter(
                    resources.getColor(
                        if (tab == 0) R.color.fadedTextColor else R.color.actionColor, theme
                    ),
                    BlendMode.SRC_ATOP
                )
            // Color the next button
            binding.nextBtn.background.colorFilter =
                BlendModeColorFilter(
                    resources.getColor(
                        if (tab < helpText.size - 1) R.color.actionColor else R.color.fadedTextColor, theme
                    ),
                    BlendMode.SRC_ATOP
                )
        }

        binding.nextBtn.setOnClickListener {
            var tab = binding.pager.currentItem
            // Stops at the last page. With no pages, size - 1 is -1, so the pager never moves and
            // next turns grey.
            if (tab < helpText.size - 1) {
                tab++
                binding.pager.setCurrentItem(tab, true)
            }

            // Color back button accordingly
            binding.prevBtn.background.colorFilter =
                BlendModeColorFilter(
                    resources.getColor(
                        if (tab == 0) R.color.fadedTextColor else R.color.actionColor, theme
                    ),
                    BlendMode.SRC_ATOP
                )

            // Color the next button
            binding.nextBtn.background.colorFilter =
                BlendModeColorFilter(
                    resources.getColor(
                        if (tab < helpText.size - 1) R.color.actionColor else R.color.fadedTextColor, theme
                    ),
                    BlendMode.SRC_ATOP
                )
        }
    }
}
