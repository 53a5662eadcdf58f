/*
 * Models mall membership states as a sealed hierarchy of singleton objects, serializable through
 * Java serialization. Hybrid nests three subgroups of two leaves each, so an exhaustive when can
 * branch on Hybrid as a whole, on one subgroup, or on a single leaf.
 */
package app.web.event

import java.io.Serializable

/**
 * モール加盟状態種別クラス
 */
sealed class MallType : Serializable {

    /**
     * パートナー加入
     */
    object Partner : MallType()

    /**
     * ハイブリッド
     */
    sealed class Hybrid : MallType() {

        /**
         * ハイブリッドA
         */
        sealed class HybridA : Hybrid() {
            /**
             * Each leaf object matches an is check against its subgroup, against Hybrid and
             * against MallType.
             */
            object HybridA1 : HybridA()
            object HybridA2 : HybridA()
        }

        /**
         * ハイブリッドB
         */
        sealed class HybridB : Hybrid() {
            object HybridB1 : HybridB()
            object HybridB2 : HybridB()
        }

        /**
         * ハイブリッドC
         */
        sealed class HybridC : Hybrid() {
            object HybridC1 : HybridC()
            object HybridC2 : HybridC()
        }
    }

    /**
     * ベーシック
     */
    object Basic : MallType()

    /**
     * その他
     */
    object Other : MallType()

    /**
     * プレミアム
     */
    object Premium : MallType()

    /**
     * 公式
     */
    object Official : MallType()

    /**
     * アウトレット
     */
    object Outlet : MallType()

    /**
     * トライアル
     */
    object Trial : MallType()
}
