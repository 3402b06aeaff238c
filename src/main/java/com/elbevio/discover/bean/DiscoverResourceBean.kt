/*
 * Holds one discover resource item as a serializable data class whose fields are all nullable and
 * default to empty, zero or similar. The computed realImag gives the image address: it returns
 * imag unchanged unless getResourceType is 3, and for type 3 it resolves imag through
 * GetImageUtil, with a mode chosen by ClConfig.isXesPhone.
 */
package com.elbevio.discover.bean

import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.utils.GetImageUtil
import java.io.Serializable

/**
 * @Description: 发现资源列表
 */
data class DiscoverResourceBean(
        var moduleId :String? = "",//模块id：涵盖小班、App、讲义
        var color: String?= "",//标签颜色
        var deleteFlag: Int?= 0,//是否删除，1：已删除 0：未删除
        var duration: String?= "",//课时
        var imag:String?="",//Imag标识
        var getResourceType :Int?= 0,//类型 1：单元习题，2：单元诊断，3：单元档案
        var label: String?= "",//资源讲义名
        var name: String?= "",//学生姓名/老师姓名
        var needLoginClick : Int?= 0,
        var param: String?= "",//参数
        var resourceId :String?= "",//资源id
        var resourceType: String?= "",//资源类型：image、stuid、resource
        var resourceUrl :String?= "",//资源URL
        var subject :String?= "",//学科
        var tag: String?= "",//班级类型：培优/学培
        var title: String?= "",//资源主标题
        var url: String?= "",//链接
        var trackData: String? = "" //埋点需要的参数
) : Serializable{
        /**
         * 获取单元档案地址
         */
        val realImag: String? get() {
          // Any getResourceType other than 3, null included, takes this branch, so type 1 with
          // imag "a" yields "a".
          return  if (getResourceType != 3){
                imag
          }else{
              // Only type 3 reaches here: getImageRealUrl gets 0 as its first argument when
              // isXesPhone is true, otherwise 1.
              if (ClConfig.isXesPhone){
                  GetImageUtil.getImageRealUrl(0,imag)
              }else{
                  GetImageUtil.getImageRealUrl(1,imag)
              }
          }


    }

}
