/*
 * Hosts the FAQ screen. startFaqActivity packs the model code, FAQ url, QA-screen flag and title
 * into Intent extras. onCreate reads them back and places an OHFAQFragment in fragment_container.
 * A missing string extra reads as null, and a missing flag reads as false.
 */
package vn.briveren.ONEHome.feature.common.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R

@AndroidEntryPoint
class OHFAQActivity : AppCompatActivity() {

    companion object {
        private const val KEY_DEVICE_MODEL_CODE = "KEY_DEVICE_MODEL_CODE"
        private const val KEY_FAQ_URL = "KEY_FAQ_URL"
        private const val KEY_QA_SCREEN = "KEY_QA_SCREEN"
        private const val KEY_FAQ_TITLE = "KEY_FAQ_TITLE"
        fun startFaqActivity(
            context: Context,
            modelCode: String?,
            faqUrl: String?,
            isQAScreen: Boolean = false,
            title: String? = null
        ) {
            val intent = Intent(context, OHFAQActivity::class.java).apply {
                putExtra(KEY_DEVICE_MODEL_CODE, modelCode)
                putExtra(KEY_FAQ_URL, faqUrl)
                putExtra(KEY_QA_SCREEN, isQAScreen)
                putExtra(KEY_FAQ_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    private fun showFaqFragment(
        modelCode: String?,
        faqUrl: String?,
        isQAScreen: Boolean,
        title: String?
    ) {
        // onCreate calls this every time, including after the activity is recreated, so a new
        // fragment built from the same extras replaces the old one. commitAllowingStateLoss lets
        // the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            OHFAQFragment.newInstance(
                modelCode = modelCode,
                isQAScreen = isQAScreen,
                faqUrl = faqUrl,
                title = title
            )
        ).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_host)

        showFaqFragment(
            modelCode = intent.getStringExtra(KEY_DEVICE_MODEL_CODE),
            faqUrl = intent.getStringExtra(KEY_FAQ_URL),
            isQAScreen = intent.getBooleanExtra(KEY_QA_SCREEN, false),
            title = intent.getStringExtra(KEY_FAQ_TITLE)
        )
    }
}
