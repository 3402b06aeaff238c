/*
 * A Gson TypeToken subclass that keeps the generic type ArrayList<NativeUrlData> for
 * deserialization.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import com.google.gson.reflect.TypeToken
import com.elbevio.quadelix.basewebview.bean.NativeUrlData

class NativeUrlListType: TypeToken<ArrayList<NativeUrlData>>()
