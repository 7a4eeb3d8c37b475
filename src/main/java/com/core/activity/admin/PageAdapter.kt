package com.core.activity.admin

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads a response as a [Page]; every other type is left to the next converter (Gson).
 */
class PageAdapter : Converter<ResponseBody, Page> {
    override fun convert(value: ResponseBody): Page = Page(value.string())

    companion object {
        val FACTORY = object : Converter.Factory() {
            override fun responseBodyConverter(
                type: Type,
                annotations: Array<out Annotation>,
                retrofit: Retrofit
            ): Converter<ResponseBody, *>? = if (type == Page::class.java) PageAdapter() else null
        }
    }
}
