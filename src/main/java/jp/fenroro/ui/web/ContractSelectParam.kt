/*
 * Carries three string values as a Serializable parameter whose equality, hash and string form are
 * all built from those three fields.
 */
package jp.fenroro.ui.web

import java.io.Serializable

 class ContractSelectParam(
  val crdKnrNo: String,
  val seckaiinNo: String,
  val digit4Byte: String
) : Serializable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContractSelectParam) return false

    if (this.crdKnrNo != other.crdKnrNo) return false
    if (this.seckaiinNo != other.seckaiinNo) return false
    if (this.digit4Byte != other.digit4Byte) return false

    return true
  }

  /**
   * Combines the three field hashes with the multiplier 31, in the same order that equals compares
   * them, so equal objects give equal hashes.
   */
  override fun hashCode(): Int {
    var result: Int = crdKnrNo.hashCode()
    result = 31 * result + seckaiinNo.hashCode()
    result = 31 * result + digit4Byte.hashCode()
    return result
  }

  override fun toString(): String {
    return "ContractSelectParam(crdKnrNo=$crdKnrNo, seckaiinNo=$seckaiinNo, digit4Byte=$digit4Byte)"
  }
}
