/*
 * Gives Gson the full generic type List<WoodSpecModel?>? for parsing lists.
 */
package app.gardalia.large

import com.google.gson.reflect.TypeToken
import com.valdevel.model.GardaLiaModel.WoodSpecModel

class WoodSpecListToken : TypeToken<List<WoodSpecModel?>?>() {

}
