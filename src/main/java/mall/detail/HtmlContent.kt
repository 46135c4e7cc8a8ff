/*
 * Turns an HTML string into native Compose content by pulling plain paragraph text and http(s)
 * image URLs out with regular expressions. It renders them in a white padded column followed by an
 * 8-unit spacer, and renders nothing at all when neither pattern matches.
 */
package mall.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.util.ImageShareHelper

import kotlin.text.Regex

import app.ui.VerticalSpacer

@Composable
fun HtmlContent(html: String) {
    // Paragraph texts that are not images, and image URLs from src attributes
    val pText = Regex("<p(?!<img)[^<>]*>([^<>]+)</p>").findAll(html).map { it.groupValues[1] }.filter { it.isNotBlank() }.toList()
    // The paragraph pattern only captures bodies made of text with no nested tags, so a paragraph
    // containing any inline tag is skipped; the image pattern accepts either quote style but only
    // URLs beginning with http.
    val images = Regex("src=[\"'](http[^\"']+)[\"']").findAll(html).map { it.groupValues[1] }.toList()
    if(!pText.isEmpty() || !images.isEmpty()){
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White, shape = RectangleShape)
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // All paragraphs are drawn before all images, so their interleaving in the source
                // HTML is not kept.
                pText.forEach {
                    Text(text = it,fontSize = 13.sp)
                }
                images.forEach {
                    ImageShareHelper.INSTANCE.NetworkImage(it, modifier = Modifier.fillMaxWidth(1.0f))
                }
            }
            VerticalSpacer(8)
        }
    }
}
