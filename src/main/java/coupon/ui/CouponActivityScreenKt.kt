/*
 * Lays out a coupon activity page from viewModel.result: a network banner whose height follows its
 * width, with the first coupon set laid over it and pushed down by a top padding scaled to the
 * screen width. Each part is skipped when its data is null, so a null result leaves an empty Box.
 */
package coupon.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import com.valdevel.util.ImageShareHelper

/**
 * 优惠券活动主界面（入口）
 *
 * 这是整个优惠券模块的顶部界面组件，主要作用是：
 * - 展示活动 banner 大图（来自网络加载）
 * - 展示第一组优惠券集合（CouponSet）
 *
 * 页面结构说明：
 * ============================================================
 * 【宽高计算逻辑】
 *  - 图片宽度固定为屏幕宽度
 *  - 高度由固定宽高比 1.8382353 决定
 *
 * 【状态管理】
 *  - viewModel 是 CouponActivityVM（Hilt 提供）
 *  - result 表示整个页面所需要的数据：
 *      - mallHammockImg：banner 图片路径
 *      - productCouponActivityView：优惠券集合数组
 *
 * 【UI 分层】
 * - 最外层一个 Box：内容叠放
 *   · 底层：活动 banner 图
 *   · 上层：优惠券集合（第一个集合），按屏幕宽度比例下移
 *
 * ============================================================
 */

@Composable
fun CouponActivityScreen(
    viewModel: CouponActivityVM = hiltViewModel()
) {
    /**
     * 当前设备屏幕宽度（单位：dp）
     * Compose 中用于计算相对布局尺寸。
     */
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()

    // Box stacks its children in order, so the Column, drawn after the banner, sits on top of it.
    Box(modifier = Modifier.fillMaxWidth()) {

        /**
         * ============================= 活动图片 Banner =============================
         */
        val hammockImg = viewModel.result?.mallHammockImg
        if (hammockImg != null) {
            // The path is appended straight after the host with no separator, so mallHammockImg
            // must start with "/". The aspect ratio sets height to width / 1.8382353, which gives
            // 204dp for a 375dp-wide banner.
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "https://oss.example$hammockImg",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.8382353f),
            )
        }

        /**
         * ============================= 优惠券集合展示区域 =============================
         */
        Column(modifier = Modifier) {

            // 取后台返回的第一组优惠券集合
            val couponSet = viewModel.result?.productCouponActivityView?.firstOrNull()

            // The padding is 190dp on a 375dp-wide screen and about 208.2dp on a 411dp-wide one.
            // If the banner spans the whole screen, its height scales the same way, so the coupon
            // set overlaps the banner's bottom by 14/375 of the width, which is 14dp at 375dp.
            if (couponSet != null) {
                /**
                 * CouponSet：优惠券集合组件
                 *
                 * 这里设置：
                 *  - padding(top = 190 * 屏幕宽度 / 375 dp)
                 *    这是用来对齐活动图下方的实际视觉位置，让优惠券块“坐在图上”效果。
                 */
                CouponSet(
                    model = couponSet,
                    modifier = Modifier.padding(
                        top = (190f * screenWidthDp / 375f).dp // 按屏幕宽度比例换算
                    )
                )
            }
        }
    }
}
