package app.mall.compose

import com.google.gson.reflect.TypeToken
import com.valdevel.model.MallMine.ShareSettleMentModel

// Gson type token for a list of settlement records.
class ShareBackType : TypeToken<List<ShareSettleMentModel>>() {
}
