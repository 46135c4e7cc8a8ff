/*
 * Holds one site or order address record, with every field nullable, and builds display strings
 * from it. Three computed getters join address parts in a fixed order: province, city, region,
 * street, then community and a final address field. Each null part counts as empty, and no
 * separators are added. siteListString reads city, region and street, while the two order strings
 * read cityName, regionName and streetName. siteListString also checks myAddressTyp, which maps
 * addressType, or communityId when addressType is null, to a SiteType.
 */
package com.valdevel.model.GardaLiaModel

data class SiteModel(
    val id: Int?,
    val customerLocationId : Int?,
    val provinceId : Int?,
    val provinceName : String?,
    val province: String?,
    val cityId : Int?,
    val city : String?,
    val regionId : Int?,
    val region : String?,
    val distinct : String?,
    val streetId : Int?,
    val street : String?,
    val communityId : Int?,
    val communityName : String?,
    val address: String?,
    val telNo: String?,
    val customerName : String?,
    val building: String?,
    val unit: String?,
    val room: String?,
    val haveHouseNumber : Boolean?,
    val locationTypeId : Int?,
    val locationTypeAddress: String?,
    val validateCode : String?,
    val activityRecordId : Int?,
    val remarks : String?,
    val isAerialWork : Boolean?,
    val orderSource : Int?,
    val phone: String?,
    val distance: Float?,
    val communityType: SiteType? = SiteType.Recycle,
    val cityName: String?,
    val streetName: String?,
    val customerPhone: String?,
    val orderLocationId :Int?,
    val regionName: String?,
    val poiDistance: Float?,
    val addressType: Int?,
    val sexType: Int?,
    val longitude : Double?,
    val latitude : Double?,
    val optimizedAddress: String?,
    val townCode: String?,
    val township: String?,
    val communityCategory: CommunityCategoryType?,
    val coverageType: SiteListCoverageType? = SiteListCoverageType.all,
    val comLongitude: Double?,
    val comLatitude: Double?,
    val stationModeStatus: Int?,
    val expressModeStatus: Int?,
    val saleOrderId: Int?,
    val reviewStatus: Int?,
    val reviewRemark: String?,
    val applyTime: Long?,
    val extraParams : List<ExtraParams>?,
    val buildingType: String? ,
    val buildingTypeName: String?,
    val appointTime: String?,
    val appointEndTime: String?
){
    // Example: provinceName "A", city null, region "B", street "C", communityName "D",
    // locationTypeAddress "E" and addressType 1 give "ABCE", because Poi sites leave the community
    // out.
    val  siteListString: String
        get() {    var site = provinceName ?: ""
            val cityPart = city ?: ""
            var me: String = site + cityPart
            site = me
            site = site+(region ?: "")
            site = site+(street ?: "")
            val mAddressType: SiteType? = myAddressTyp
            // The community name is added only for Recycle sites; Poi and Placeholder sites omit
            // it.
            if (mAddressType == SiteType.Recycle) {
                site = site+(communityName ?: "")
            }
            return site + (locationTypeAddress ?: "")

        }

    // Unlike siteListString, this uses the Name variants of city, region and street and always
    // includes communityName and address.
    val orderSiteString: String
        get() {    var site = provinceName ?: ""
            val cityPart = cityName ?: ""
            var me: String = site + cityPart
            site = me
            site = site+(regionName ?: "")
            site = site+(streetName ?: "")
            site = site+(communityName ?: "")
            return site + (address ?: "")
        }

    val expressOrderSiteString: String
        get() {    var site = provinceName ?: ""
            val cityPart = cityName ?: ""
            var me: String = site + cityPart
            site = me
            site = site+(regionName ?: "")
            // A newline separates province, city and region from the street and everything after
            // it.
            site = site+"\n"+(streetName ?: "")
            // A communityName equal to the literal 其他 is skipped; a null name still passes this
            // check and then adds nothing.
            if (communityName != "其他"){
                site = site+(communityName ?: "")
            }
            return site + (address ?: "")
        }

    // addressType decides first: 1 is Poi, -1 is Placeholder, and 0 or any other value is Recycle.
    val myAddressTyp: SiteType
        get() {
            return if (addressType != null) { //有地址类型，判断类型值
                when (addressType) {
                    1 -> {
                        SiteType.Poi
                    }
                    0,null -> {
                        SiteType.Recycle
                    }
                    -1 -> {
                        SiteType.Placeholder
                    }
                    else -> {
                        SiteType.Recycle
                    }
                }
            } else { //无地址类型，判断小区id
                // With no addressType, a communityId of -1 marks a Poi; a null or any other id
                // gives Recycle.
                if (communityId != null && communityId == -1) {    //小区id存在,为-1时为poi，否则为非poi
                    SiteType.Poi
                } else {
                    SiteType.Recycle
                }
            }
        }
}
