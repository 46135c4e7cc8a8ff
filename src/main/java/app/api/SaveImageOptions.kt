package app.api

/** Where LowCarbonVM saves a poster (its saveLocation). */
enum class ImageSaveLocation { PICTURES }

/** The options LowCarbonVM.saveImageWithOptions takes: the JPEG quality processBitmap reads (100 leaves the bitmap as it is). */
data class SaveImageOptions(val quality: Int = 100)
