/*
 * Declares Retrofit suspend endpoints for scanning. A GET redeems a points card from its batch
 * number, id and pass, and a POST sends a string map as the body to have a QR code identified.
 */
package com.garrora.xes.app.scan.api

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.scan.entity.IdentifyQRCodeResponse
import com.garrora.xes.app.scan.entity.RichScanBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface API {

  /**
   * 积分卡兑换积分
   */
  @GET("/backstage/xes/common/v1/studentInfo/addStudentCardPoints")
  suspend fun RichScanRequest(
    @Query("batchNo") mBatchNo: String,
    @Query("id") mId: String,
    @Query("pass") mPass: String
  ): BaseResponse<RichScanBean>


  @POST("/backstage/xes/common/v1/qr/identifyQRCode")
  suspend fun identifyQRCode(
    @Body map: Map<String, String>
  ): BaseResponse<IdentifyQRCodeResponse>
}
