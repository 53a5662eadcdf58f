/*
 * Rebuilds a URL with one query parameter set to a given value and returns a copy whose action
 * target is updated to match the new URL. The enum gives each transition a fixed id, and some also
 * carry a second id. The list model looks entries up by the first id.
 */
package app.externalurl

import android.net.Uri
import app.ui.progress.ActionTarget
import jp.fenroro.ui.web.WebType

data class ExternalUrlModel(
    val transitionType: ActionTarget,
    val urlId: String,
    val url: String
) {
    fun withQueryParameter(key: String, value: String): ExternalUrlModel {
        val layeredData = Uri.parse(url)
        val buildUpon = layeredData.buildUpon()
        // Uri.Builder can only append parameters, so clearing and re-adding them is how the old
        // key gets removed.
        buildUpon.clearQuery()

        // queryParameterNames yields each name once, and getQueryParameter returns only its first
        // value. So a repeated name such as a=1&a=2 comes out as just a=1.
        layeredData.queryParameterNames.forEach {
            if (it != key) {
                buildUpon.appendQueryParameter(it, layeredData.getQueryParameter(it))
            }
        }

        // Because this is appended after the loop, the key appears exactly once, at the end of the
        // query.
        buildUpon.appendQueryParameter(key, value)
        val newUri = buildUpon.build()
        val newUrlString = newUri.toString()

        // The target's type decides what is updated. The url field changes in every branch except
        // NoticeDetail.
        return when (transitionType) {
            is ActionTarget.WebViewArgsBuilder -> {
                // withUrl gives a web type holding the new URL, which is then wrapped in a fresh
                // builder.
                val newOpenType = transitionType.webType.withUrl(newUrlString)
                copy(
                    transitionType = ActionTarget.WebViewArgsBuilder(newOpenType),
                    url = newUrlString
                )
            }
            is ActionTarget.TextContent -> {
                copy(
                    transitionType = ActionTarget.TextContent(newUrlString),
                    url = newUrlString
                )
            }
            is ActionTarget.SsoTarget -> {
                // The withUrl result is cast back to WebType.Sso, the type SsoTarget is built
                // from.
                copy(
                    transitionType = ActionTarget.SsoTarget(
                        (transitionType.webType.withUrl(newUrlString) as WebType.Sso)
                    ),
                    url = newUrlString
                )
            }
            is ActionTarget.PlainUrlTarget -> {
                // Only the url field is replaced; the target object is kept as it is.
                copy(url = newUrlString)
            }
            is ActionTarget.NoticeDetail -> {
                // The receiver is returned unchanged, so the rebuilt URL is discarded for this
                // target.
                this
            }
        }
    }

    /**
     * urlId is what findModel compares. altUrlId is an optional second id, and some entries share
     * the same one.
     */
    enum class TransitionType(
        val urlId: String,
        val altUrlId: String? = null
    ) {
        LostOrStolenCard("{517E7378-C501-4D01-80D0-504AE0EEF6B9}"),
        TheftLost("{68586128-2A50-4240-95BF-F3C06DFE0642}", "{A61613BF-C8E7-4CA5-B6C9-C71A8AFA98EB}"),
        InquiryScreen("{5AF38333-561F-4209-9C73-F52FDB092E72}", "{7820205F-9EED-4428-A5F0-90969D04A1E7}"),
        ConfirmedDetails("{87FF30A7-4976-4874-BD52-ABB633D76B22}", "{2A34ED3F-A22B-4076-BEC8-95F891C66422}"),
        UnconfirmedDetails("{E3B62D84-0316-4A03-86E8-4A6FBA9A86A3}", "{C268C2C6-CE81-4D6E-936D-9A28355CE924}"),
        CardConfirmation("{18BF0921-51C2-45BE-A38C-5B04D207D765}", "{29C95189-AFB2-4C50-A1A2-30FD4535E6B3}"),
        AfterRevolving("{9FB379C8-D8B3-4B0D-93EC-41F9AE6ABCD9}", "{930C62E2-8BBC-44E0-A970-AE4BC1DABE12}"),
        ContractInformationInquiry("{CF27F897-A09A-4BDA-B701-5EEB0F2BFEFB}", "{8DEF7FBA-C580-41FC-BED2-DDC26369EF0B}"),
        BackUsingToyota("{F81B3B6E-1F75-4B15-A28D-BFD6E8041507}"),
        BackUsingDaihatsuPoint("{7CDB0DF6-5373-4AC2-83A6-B731826E8B79}"),
        BackUsingLexusPoint("{8CCCC664-109D-4BF0-AF6E-02601BD7DE25}"),
        DiscountUnitPriceInquiry("{424D1715-526C-4C7F-B80D-00ABA1B8C61E}"),
        CombinedBillingCardConfirmation("{6FFF4FE0-29F1-4EA2-9FF2-386EDC726F9C}", "{6F7F202C-16D0-4043-894F-E6A91872DBF8}"),
        CombinedBillingConfirmedDetails("{99842863-7FEC-44FA-A00F-F561B393B7A4}", "{2A34ED3F-A22B-4076-BEC8-95F891C66422}"),
        CombinedBillingUnconfirmedDetails("{04653846-46ED-44AC-8840-CC55C84CFBD4}", "{C268C2C6-CE81-4D6E-936D-9A28355CE924}"),
        Omatome("{CC46F316-0D26-4605-AD3A-FAC227FCD9C3}", "{784483E1-CD58-4966-A987-D4D474E3DD26}"),
        ExchangePoints("{F521A7FF-2FED-4265-ACA8-C61C63418EFC}", "{BC5338A4-A15D-499C-8657-0E615405C804}"),
        PumSso("{21B33898-1423-4C66-9945-EA733A2C0610}", "{725CCC43-430F-46C3-80BE-BA83D8EC1ED9}"),
        Garapon("{52E4BADE-6D6B-4AED-8FCC-EC8824556F43}", "{6662C7CF-EE9F-4B21-BF0A-0471C6326C7E}"),
        GaraponImage("{244A8EFD-2BAF-4635-BAC5-2B72D30C533E}", "{A8B4C92F-888A-4990-813B-C9AB0E9B1A02}"),
        AppTermsOfService("{B1F22FE6-6DE5-4226-919A-E2CA3FA7E0A3}"),
        PrivacyPolicy("{AE108527-E70A-444B-AEE3-D77908849070}"),
        Campaign("{7C6E95F7-DDB5-4083-92A3-C02AC612BFB4}", "{6D0E9B21-4D41-4771-815B-6A0154053C09}"),
        LoginError("{A29D42A5-ADBB-40C1-BEEB-3134870AA190}"),
        LoginTrouble("{A184B119-73A5-4D4D-81B9-9E38FC7485AE}"),
        WebUseRegistEmailInput("{13922888-A22D-4473-BDD7-BFB84D9BDF12}"),
        LoginIdInquiryResetPass("{A0F8CCF3-0FD8-4D9D-BE33-FE63F629F83B}"),
        AuthInformationInput("{4BB852B7-534C-439E-801E-4DD0C9EBEDDC}"),
        AuthSms("{FCEEE5C3-09E0-4849-903C-E85205B369FD}"),
        NotReceiveAuthCode("{AE20CD70-E092-4A21-898C-C250C483C30D}"),
        AuthCodeInputAboutReceiveEmailSettings("{F9AC0769-F712-4C73-B7CB-1BF7D0C03582}"),
        AuthCodeInputTSCard("{167B5E6F-74F0-49E8-98B7-24DA8DAEE9D9}"),
        AuthCodeInputENCard("{7E95F168-430A-493F-BF13-443C95417B8E}"),
        AuthCodeInputLXCard("{2F0A29B7-195A-4989-A54E-8A5BC2BCDC2D}"),
        InformationTopTS("{88E3B4C8-2AE6-43DF-A434-00448D418245}"),
        InformationTopEN("{AE5ED111-B982-47DA-B11C-172159E32957}"),
        AuthCodeMessage("{34DE6D4B-4F5F-46E0-BC96-FAD48B2CEF41}"),
        ApplicationServiceInquiry("{D8AC3BA7-2FEC-4926-B4D6-4B8CA487A0A2}"),
        ApplicationServiceInquiryIcon("{8E6EFD8D-E559-49E7-8384-A97A8A2FE095}"),

        /**
         * The semicolon ends the constant list so that the companion object can follow.
         */
        ;

        companion object
    }
}
