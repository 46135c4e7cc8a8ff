/*
 * Turns a list of city regions into letter sections for a grouped list, and flattens cities and
 * their regions into search entries. getRegionResultData walks cityRegions once and starts a new
 * section whenever the first letter of citySort changes, so the input must already be ordered by
 * that key. The two search properties are rebuilt on each access.
 */
package com.valdevel.model.HomeModel.HomeModel

import com.valdevel.model.GardaLiaModel.RegionModel
import android.util.Log

data class AllCityRegionInfo(
    val cityRegions: List<RegionModel>?,
    val hotCityRegions: List<RegionModel>?
) {
    /**
     * Example: citySort values "Ant", "Apple", "Bee" give sections A=[Ant, Apple] and B=[Bee] with
     * titles ["A","B"]. Values "Ant", "Bee", "Axe" give three sections A, B, A, because only
     * adjacent cities are merged. A null or empty list gives empty sections and titles.
     */
    fun getRegionResultData(): RegionResultData {
        // The array to hold the sections in the right order
        val sections = ArrayList<CitySectionModel>()
        // The array to hold the section list items
        var sectionList = ArrayList<RegionModel>()
        var sectionTitles = ArrayList<String>()
        // Empty only before the first city, since every sort key yields one character; after that
        // it holds the letter of the section being filled.
        var firstCityChar = ""
        this.cityRegions.let { self1 ->
            self1?.forEachIndexed { index, city ->
                val sectionData: String = city.citySort?.takeIf { it.isNotEmpty() } ?: "A"
                    // A null or empty citySort counts as "A".
                    val secondCityChar: String = sectionData.substring(0, 1)
                    if (firstCityChar == "") {
                        firstCityChar = secondCityChar
                    }
                    if (firstCityChar == secondCityChar) {
                        sectionList.add(city)
                    } else {
                        val sectionModel =
                            CitySectionModel(sectionName = firstCityChar, sectionArray = sectionList)
                        sections.add(sectionModel)
                        sectionTitles.add(firstCityChar)
                        // A fresh list keeps the next section's cities out of the list just handed
                        // to the finished section.
                        sectionList = ArrayList<RegionModel>()
                        sectionList.add(city)
                        if (index ==  2) {
                            Log.v("3540", "")
                        }
                        firstCityChar = secondCityChar
                    }
                    // The loop only closes a section when the letter changes, so the last group is
                    // flushed here; a single city is added and flushed on the same pass.
                    if (index == self1.size - 1) {
                        val sectionModel = CitySectionModel(sectionName = firstCityChar, sectionArray = sectionList)
                        sections.add(sectionModel)
                        sectionTitles.add(firstCityChar)
                    }
                }
            }
            val returnData = RegionResultData(sections, sectionTitles)
            return returnData
        }

        val searchCityData: List<RegionSearchData>
            get() {
                val cityData = this.cityRegions ?: listOf()
                return cityData.map { cityModel ->
                    return@map RegionSearchData(region = null, city =  cityModel, isCity = true)
                }
            }

        val searchRegionData: List<RegionSearchData>
            get() {
                val regionData = ArrayList<RegionSearchData>()
                val cityData = this.cityRegions ?: listOf()
                cityData.forEach { cityModel ->
                    val regions = cityModel.regions ?: listOf()
                    val regionArray = regions.map { regionModel ->
                        return@map RegionSearchData(regionModel, city = cityModel, isCity = false)
                }
                        regionData.addAll(regionArray)

                    }
                return regionData
            }
    }
