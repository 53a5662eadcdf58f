/*
 * Provides a code-entry view: a hidden EditText (ghost_input) holds the real text, and a
 * TextWatcher copies each character into separate display boxes, masked with ＊ when the mask
 * attribute is set. The digits attribute picks a 4-box or 6-box layout, and its value is also the
 * length that counts as complete. When the text reaches that length, the watcher hides the
 * keyboard, sets codeInputSatisfied and posts the completion listener with the code. The codeText,
 * reset and resetCodeAndFocus members all write through the hidden field, so each write runs the
 * same watcher.
 */
package jp.fenroro.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import jp.fenroro.R
import jp.fenroro.R.styleable
import app.login.nav.hideKeyboard
import kotlin.properties.Delegates
import view.yearmonth.CommonCodeEditorActionListener
import logging.Logger

class CommonCodeInput: FrameLayout {

    /**
     * コンストラクタ
     */
    constructor(context: Context): super(context)

    /**
     * コンストラクタ
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * コンストラクタ
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    /** コード入力完了リスナ */
    private var onCodeInputCompleteListener: ((String) -> Unit)? = null

    fun setOnCodeInputCompleteListener(listener: (String) -> Unit) {
        onCodeInputCompleteListener = listener
    }

    /** コード入力完了済みフラグ */
    var codeInputSatisfied: Boolean = false

    /**
     * コード文字列
     */
    var codeText: String?
        get() {
            // Returns "" rather than null when the hidden field is absent, so callers never get
            // null despite the nullable type.
            return this.findViewById<EditText>(R.id.ghost_input)?.text?.toString() ?: ""
        }
        set(value) {
            // Writing here fires the TextWatcher, so setting "" clears every box and sets
            // codeInputSatisfied to false.
            this.findViewById<EditText>(R.id.ghost_input)?.setText(value)
        }

    /** マスク表示フラグ */
    private var inputMask: Boolean by Delegates.notNull()

    /**
     * Hides the keyboard before clearing, and does not request focus again, unlike
     * resetCodeAndFocus.
     */
    fun reset() {
        hideGhostInput()
        codeText = ""
    }

    var inverseBindingListener: InverseBindingListener? = null

    fun hideGhostInput() {
        this.findViewById<View>(R.id.ghost_input)?.hideKeyboard()
    }

    /**
     * コード入力リセット
     */
    fun resetCodeAndFocus() {
        this.codeText = ""
        // Focus is requested 500 ms later rather than at once, after the cleared text has been
        // applied.
        this.postDelayed({
            val et = findViewById<EditText>(R.id.ghost_input)
            et?.requestFocus()
        }, 500);
    }

    /**
     * カスタムAttributeを参照する
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        // Defaults to 4 when the attribute is missing; indexes 0 and 1 read the first two entries
        // of the CommonCodeInput styleable.
        var digits = 4
        val a = context.theme.obtainStyledAttributes(attrs, styleable.CommonCodeInput, 0, 0)
        try {
            // 入力文字桁数
            digits = a.getInt(0, 4)
            // マスク表示
            inputMask = a.getBoolean(1, false)
        } finally {
            a.recycle()
        }

        // 桁数に応じた入力フィールドを配置する
        val inflater = LayoutInflater.from(context)
        // Any value other than 4 or 6 inflates nothing, so every findViewById below returns null
        // and the null-safe calls skip all setup.
        when (digits) {
            4 -> inflater.inflate(R.layout.common_code_input_4, this, true)
            6 -> inflater.inflate(R.layout.common_code_input_6, this, true)
        }

        // A box that is not in the inflated layout comes back null, and its updates below are
        // skipped.
        val code1 = this.findViewById<EditText>(R.id.code1)
        val code2 = this.findViewById<EditText>(R.id.code2)
        val code3 = this.findViewById<EditText>(R.id.code3)
        val code4 = this.findViewById<EditText>(R.id.code4)
        val code5 = this.findViewById<EditText>(R.id.code5)
        val code6 = this.findViewById<EditText>(R.id.code6)

        // 隠し入力フィールド
        this.findViewById<EditText>(R.id.ghost_input)?.apply {
            // フォーカスを取得
            requestFocus()

            // フォーカスを強制取得
            post {
                // A second request after the first layout pass makes focus stick if the first call
                // was too early.
                requestFocus()
            }

            // 入力イベントリスナ
            addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(text: Editable?) {
                    // Data binding is told of the change before the length checks, on every edit.
                    inverseBindingListener?.onChange()
                    // Boxes follow the text whenever it is no longer than the digit count.
                    if((text?.length ?: 0) <= digits){
                        code1?.setText(maskCharAt(text, 0), TextView.BufferType.NORMAL)
                        code2?.setText(maskCharAt(text, 1), TextView.BufferType.NORMAL)
                        code3?.setText(maskCharAt(text, 2), TextView.BufferType.NORMAL)
                        code4?.setText(maskCharAt(text, 3), TextView.BufferType.NORMAL)
                        code5?.setText(maskCharAt(text, 4), TextView.BufferType.NORMAL)
                        code6?.setText(maskCharAt(text, 5), TextView.BufferType.NORMAL)
                    }
                    val length = text?.length
                    // A null text gives a null length, which never equals digits, so it counts as
                    // incomplete.
                    val satisfied = (length == digits)

                    if(satisfied) {
                        Logger.log("$digits digits input completed")
                        this@apply.hideKeyboard()
                        // Posting runs the listener after this watcher returns, and it is called
                        // again each time an edit makes the length equal to digits.
                        this@apply.post {
                            onCodeInputCompleteListener?.let { listener ->
                                text?.toString()?.let { code ->
                                    listener(code)
                                }
                            }
                        }
                    }
                    // Stored after the box update.
                    codeInputSatisfied = satisfied
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // 完了アクションを検知
            setOnEditorActionListener(CommonCodeEditorActionListener(this@CommonCodeInput, this))
        }
    }

    /**
     * マスク表示なら＊に、マスク表示でなければ入力値を表示する
     */
    private fun maskCharAt(text: Editable?, pos: Int): String {
        // getOrNull gives "" past the end of the text; for example, text "12" at pos 2 gives "",
        // and pos 0 gives "＊" when masked or "1" otherwise.
        return if (text?.getOrNull(pos)?.toString()?.isNotEmpty() == true) {
            if (inputMask){
                "＊"
            } else {
                text[pos].toString()
            }
        } else {
            ""
        }
    }
}
