/*
 * Carries the List<RemarkModel> type so Gson builds typed remark lists.
 */
package app.action2

import com.google.gson.reflect.TypeToken

import com.valdevel.model.HomeModel.HomeModel.RemarkModel

class RemarkListType : TypeToken<List<RemarkModel>>()
