package jp.fenroro.model.entity

/**
 * PDF
 */
data class Contents15 (
    // 仮置き
    val dummy: String?
) : ContentsEntity()
