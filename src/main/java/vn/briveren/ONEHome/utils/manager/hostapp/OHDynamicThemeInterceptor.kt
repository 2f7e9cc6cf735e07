/*
 * Post-processes every view that the interceptor chain inflates, recoloring it through the dynamic
 * theme manager while a custom host theme is active.
 */
package vn.briveren.ONEHome.utils.manager.hostapp

import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

class OHDynamicThemeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        // Skipped when the chain inflated no view.
        if (result.view != null) {
            if (OHDynamicThemeManager.isCustomThemeActive()) {
                OHDynamicThemeManager.applyTheme(result.view!!, result.attrs)
            }
        }
        return result
    }
}
