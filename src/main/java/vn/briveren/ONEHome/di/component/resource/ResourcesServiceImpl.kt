/*
 * Answers each ResourcesService lookup by passing the resource id straight to the injected
 * application Context, with ContextCompat resolving colors.
 */
package vn.briveren.ONEHome.di.component.resource

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Resolves resources through the given context, so strings follow its current locale.
 */
class ResourcesServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ResourcesService {

    override fun getString(id: Int): String = context.getString(id)

    /**
     * With no arguments the raw string is returned without formatting, so a literal percent sign
     * in it is never read as a format specifier.
     */
    override fun getFormattedString(id: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)
}
