/*
 * Opens the Matisse image picker with request code 233, allowing up to the "NUMBER" extra images,
 * or 1 if the extra is absent. It then returns the picked URIs to its own caller and finishes in
 * every case.
 */
package com.valdevel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * @describe：照片选择桥接 Activity
 **/
class ImagePickerBridgeActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated while the picker is still on top: its result comes back to this instance.
        if (savedInstanceState != null) return
        val number = intent.getIntExtra("NUMBER", 1)
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .maxSelectable(number)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(233)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a back-out from the picker, is reported as RESULT_CANCELED
        // with no data.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            // The URIs are turned into strings and wrapped in an ArrayList, because
            // putStringArrayListExtra needs that type.
            val uris = Matisse.obtainResult(data).map { it.toString() }
            val resultIntent = Intent().apply {
                putStringArrayListExtra("selected_uris", ArrayList(uris))
            }
            setResult(RESULT_OK, resultIntent)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
