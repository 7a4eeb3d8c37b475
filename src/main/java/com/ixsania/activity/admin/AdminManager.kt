/*
 * Top-level functions that ask a remote service, through AdminManager.instace?.api, for a user's
 * group in a test, set that group, or list the active tests. Each one calls onPrepare right away.
 * It then builds a params map that names the remote method and the class alias, and queues the
 * Retrofit call to run asynchronously. The result later comes back through onSuccess or onFail.
 */
package com.ixsania.activity.admin

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getGroup(userid:String, testid:String, onPrepare:() -> Unit, onSuccess:(Int?) -> Unit, onFail:() -> Unit){
    onPrepare()
    // If instace or api is null, this block is skipped. Only onPrepare has run, and neither
    // onSuccess nor onFail is ever called.
    AdminManager.instace?.api?.let {
        val params = hashMapOf<String, Any>(
            "__method" to "getUserGroup",
            "class_alias" to "App-Service-AbTools",
            "user" to userid,
            "test" to testid
        )
        // If the api returns no Call, nothing is queued, and again no result callback fires.
        it.getGroup(params)?.enqueue(object : Callback<Int> {
            // A successful response reaches onSuccess, a missing body arriving as null; an error
            // status goes to onFail.
            override fun onResponse(call: Call<Int>, response: Response<Int>) { if (response.isSuccessful) onSuccess(response.body()) else onFail() }
            override fun onFailure(call: Call<Int>, t: Throwable) { onFail() }
        })
    }
}

fun setGroup(userid:String, testid:String, groupid:String, onPrepare:() -> Unit, onSuccess:() -> Unit, onFail:() -> Unit){
    onPrepare()
    AdminManager.instace?.api?.let {
        val params = hashMapOf<String, Any>(
            "__method" to "setUserGroup",
            "class_alias" to "App-Service-AbTools",
            "user" to userid,
            "test" to testid,
            "group" to groupid
        )
        it.setGroup(params)?.enqueue(object : Callback<Int> {
            // Body is ignored: any successful response counts as success.
            override fun onResponse(call: Call<Int>, response: Response<Int>) { if (response.isSuccessful) onSuccess() else onFail() }
            override fun onFailure(call: Call<Int>, t: Throwable) { onFail() }
        })
    }
}

fun getTests(onPrepare:() -> Unit, onSuccess:(List<Test>?) -> Unit, onFail:() -> Unit){
    onPrepare()
    AdminManager.instace?.api?.let {
        val params = hashMapOf<String, Any>(
            "__method" to "showActiveTests",
            "class_alias" to "App-Service-AbTools"
        )

        it.getTests(params)?.enqueue(object : Callback<HashMap<Int,Test>> {
            override fun onResponse(call: Call<HashMap<Int,Test>>, response: Response<HashMap<Int,Test>>) {
                // Unlike getGroup, this does not check the status. An error response has no body,
                // so onSuccess gets null instead of onFail being called. The map keys are dropped,
                // and the list follows the map's iteration order.
                val list = response.body()?.map { it.value }
                onSuccess(list)
            }

            override fun onFailure(call: Call<HashMap<Int,Test>>, t: Throwable) {
                onFail()
            }

        })
    }
}
