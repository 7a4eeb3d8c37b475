/*
 * Top-level wrappers that send admin calls through the shared AdminManager and report back through
 * callbacks. Each one runs onPrepare, builds a map naming the server method and class alias, and
 * enqueues the request asynchronously. Retrofit's callback then runs onSuccess or onFail.
 */
@file:JvmName("AdminManagerKt")

package com.core.activity.admin

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getTests(onPrepare: () -> Unit, onSuccess: (List<Test>?) -> Unit, onFail: () -> Unit) {
    onPrepare()
    // While instance is null, no request is sent and neither onSuccess nor onFail runs, though
    // onPrepare already has.
    AdminManager.instance?.adminApi?.getTests(
        hashMapOf(
            "__method" to "showActiveTests",
            "class_alias" to "App-Service-AbTools"
        )
    )?.enqueue(object : Callback<HashMap<Int, Test>> {


        override fun onResponse(
            call: Call<HashMap<Int, Test>>,
            response: Response<HashMap<Int, Test>>
        ) {
            // The status is not checked here: a non-2xx reply has a null body, so onSuccess
            // receives null. Otherwise the map keys are dropped and only the Test values are
            // passed on.
            onSuccess(response.body()?.map {
                it.value
            })
        }

        // Both network errors and bodies that fail to convert end up here.
        override fun onFailure(call: Call<HashMap<Int, Test>>, t: Throwable) {
            onFail()
        }

    })
}

fun getGroup(
    userid: String,
    testid: String,
    onPrepare: () -> Unit,
    onSuccess: (Int?) -> Unit,
    onFail: () -> Unit
) {
    onPrepare()
    AdminManager.instance?.adminApi?.getGroup(
        hashMapOf(
            "__method" to "getUserGroup",
            "class_alias" to "App-Service-AbTools",
            "user" to userid,
            "test" to testid
        )
    )?.enqueue(object : Callback<Int> {


        override fun onResponse(
            call: Call<Int>,
            response: Response<Int>
        ) {
            // A 2xx reply with an empty body still reaches onSuccess, as null.
            if (response.isSuccessful) onSuccess(response.body()) else onFail()
        }

        override fun onFailure(call: Call<Int>, t: Throwable) {
            onFail()
        }

    })
}

fun setGroup(
    userid: String,
    testid: String,
    groupid: String,
    onPrepare: () -> Unit,
    onSuccess: () -> Unit,
    onFail: () -> Unit
) {
    onPrepare()
    AdminManager.instance?.adminApi?.setGroup(
        hashMapOf(
            "__method" to "setUserGroup",
            "class_alias" to "App-Service-AbTools",
            "user" to userid,
            "test" to testid,
            "group" to groupid,
        )
    )?.enqueue(object : Callback<Int> {

        override fun onResponse(
            call: Call<Int>,
            response: Response<Int>
        ) {
            // The Int in the reply is ignored; only the status picks the callback.
            if (response.isSuccessful) onSuccess() else onFail()
        }

        override fun onFailure(call: Call<Int>, t: Throwable) {
            onFail()
        }

    })
}
