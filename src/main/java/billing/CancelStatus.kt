package billing

/**
 * The state of a billing month: before or after the billing is closed, or no contract.
 */
enum class CancelStatus {
    BEFORE_CLOSE_FABC,
    BEFORE_CLOSE,
    AFTER_CLOSE,
    AFTER_CLOSE_FABC,
    NO_CONTRACT
}
