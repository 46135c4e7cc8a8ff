package colorspace

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * 命名色彩空间抽象基类
 * 提供色彩空间的核心属性和转换接口
 *
 * @property name 色彩空间名称
 * @property model 色彩模型
 * @property id 内部标识符
 */
abstract class NamedColorSpace(
    val name: String,
    val model: ColorModel,
    val id: Int
) {
    /** 默认返回 false，子类可覆盖 */
    open val isRgb: Boolean get() = false

    /**
     * 初始化验证
     * @throws IllegalArgumentException 当名称为空或ID超出范围时抛出
     */
    init {
        // The message mentions null, but only an empty name is rejected here because the parameter
        // type is non-null.
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // The bounds are inclusive: -1 and 63 are accepted, while -2 and 64 throw at construction.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }

    /**
     * 获取指定分量的最小值
     * @param component 分量索引
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * 获取指定分量的最大值
     * @param component 分量索引
     */
    abstract fun getMaxValue(component: Int): Float

    /**
     * 将RGB值转换为打包的色彩值
     * @param r 红色分量
     * @param g 绿色分量
     * @param b 蓝色分量
     * @return 打包后的色彩值
     */
    abstract fun fromRgbPacked(r: Float, g: Float, b: Float): Long

    /**
     * 计算RGB值的亮度
     * @return 亮度值
     */
    abstract fun getLuminance(r: Float, g: Float, b: Float): Float

    /**
     * 不同色彩空间之间的颜色转换
     * @return 转换后的打包颜色值
     */
    abstract fun transform(
        r: Float, g: Float, b: Float, a: Float,
        colorSpace: NamedColorSpace
    ): Long

    /**
     * 生成哈希码
     */
    override fun hashCode(): Int {
        // The hash is built from the same three fields that equals compares, each step multiplying
        // by 31.
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /** 值相等比较 */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base-class instance, even
        // when all fields match.
        if (other == null || javaClass != other.javaClass) return false
        other as NamedColorSpace
        if (id != other.id) return false
        if (name != other.name) return false
        // The model is compared as Compose's ColorModel (its packed value).
        if (model != other.model) return false
        return true
    }

    /** 生成字符串表示 */
    final override fun toString() = "$name (id=$id, model=$model)"
}
