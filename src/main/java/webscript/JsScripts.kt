/*
 * Holds JavaScript snippets for web views to run, as "javascript:" URLs or function bodies. Most
 * of them hide or rewrite page elements. Some have slots filled on the Kotlin side: one with
 * String.format, others with string templates. The two receive scripts share a common head that
 * works out a screen name and an error id, then pass both to a method on a global android object.
 */
package webscript

import app.campaign.BaseWebFragment

class JsScripts {

    companion object {
        /**
         * Order matters: the page check stops at the first id found. Adding an id here changes
         * detection in both receive scripts.
         */
        val errorIdList = arrayListOf(
                "errorAccessControl",
                "errorPageTransition",
                "errorSystem",
                "sorry1",
                "sorry2",
                "pageIdChange",
                "errorVariableDisp",
                "4g_error_other3-2_01",
                "4g_error_other3-2_03",
                "4g_error_other3-2_04"
        )

        /**
         * Hides only the first element for each class entry. A space-separated entry matches only
         * elements that have all of those classes.
         */
        val clearHeaderScript: String = """javascript:(function() {
    let CLASS = ['head1', 'head2', 'myPageAppBnrClick', 'g-header', 'myTsCubicHeader',
        'global_header', 'old clearfix web_use', 'headerNew', 'old clearfix web_use pbtm',
        'myTsCubic', 'f_headreContents', 'old clearfix pbtm', 'old clearfix'];
    CLASS.forEach(clazz=>{
        var value = document.getElementsByClassName(clazz);
         if(value){
           var item = value.item(0)
           if(item){
                item.style.display = 'none';
           }
        }
    });

    let ID = ['global_header', 'Header', 'mytscubicHeader', 'myTsCubicHeader', 'head1', 'head2', 'campaign-header', 'dHeader'];
    ID.forEach(it=>{
        var value = document.getElementById(it);
        if(value){
             value.style.display = 'none';
         }
    });
}());"""

        /**
         * The %s slot must be filled with String.format before use. The value lands inside single
         * quotes.
         */
        val creditCardInputScript =
                """javascript:(function(){
  document.getElementById('input_credit_card').value = '%s';
}());"""

        /**
         * Returns an object whose loginId is the text of the first matching element. If no such
         * element exists, indexing gives undefined and reading textContent throws.
         */
        val contractLoginIdScript =
                """javascript:(function(){
  var resultJson = {
    loginId: "",
  };
  resultJson.loginId = document.getElementsByClassName(
    "contract-cards__confirm__detail"
  )[0].textContent;
  return JSON.parse(JSON.stringify(resultJson));
})();"""

        // Shared opening part: finds the form name and the first error element id present on the page
        private val scriptHead = """
javascript: (function () {
	let form = undefined;
	let mainTag = document.getElementsByTagName("main");
	if (mainTag.length) {
		form = mainTag[0].getAttribute("data-screen-id");
	}
    if (form == undefined) {
        let forms = document.forms;
        if (forms && forms[0] && forms[0].name) {
            form = forms[0].name;
        } else if (forms && forms[0] && forms[0].id) {
            form = forms[0].id;
        } else {
            form = "other";
        }
        if (form == "FbEIEmptyForm") {
            let divTags = document.getElementsByTagName("div");
            let divId = Array.from(divTags).find(element => element.id.startsWith("Fb"));
            if (divId != undefined) {
                form = divId.id;
            }
        }
    }

    let errIdList = ${errorIdList.map { "'$it'" }};
    let id;
    for (let i = 0; i < errIdList.length; i++) {
        let findId = document.getElementById(errIdList[i]);
        if (findId) {
            id =  errIdList[i];
            break;
        }
    };
""".trimIndent()
        /**
         * The head leaves its function open; this tail makes the call and closes it. The screen
         * name comes from main's data-screen-id, else the first form's name, else its id, else
         * "other". An "FbEIEmptyForm" form is replaced by the first div whose id starts with "Fb".
         * The error id stays undefined when none is present.
         */
        val receiveDataScript = """
$scriptHead
  android.receiveData(form, id);
}());
""".trimIndent()

        /**
         * Same as receiveDataScript except it calls receiveInfo instead.
         */
        val receiveInfoScript = """
$scriptHead
  android.receiveInfo(form, id);
}());
""".trimIndent()

        /**
         * The number is written as quoted text, so 3 sets the link text to "3".
         */
        fun buildAppTopScript(text: Int): String {
            val pageName = text
            return """
javascript:(function(){
    document.getElementById('app_top').text = "$pageName"
})();
    """.trimIndent()
        }

        /**
         * The handler is rebuilt from the attribute with its first '_blank' replaced. The
         * attribute itself is left unchanged.
         */
        val removeBlankTargetOnclickScript = """javascript:(function(){
  let onclicks = document.querySelectorAll("[onclick]");
  for (var index = 0; index < onclicks.length; index++) {
    var element = onclicks[index];
    var attribute = element.getAttribute("onclick");
    if (
      attribute.indexOf("doAction") != -1 &&
      attribute.indexOf("'_blank'") != -1
    ) {
      let newstr = attribute.replace("'_blank'", "''");
      element.onclick = new Function(newstr);
    }
  }
})();"""

        val removeBlankTargetScript =
                """javascript:(function(){
 Array.from(document.querySelectorAll('a[target="_blank"],a[target="_brank"]'))
  .forEach(link => link.removeAttribute('target'));
})();"""

        /**
         * The handler calls cameraStart() on a global named after the fragment's runtime class.
         */
        fun buildCameraScript(fragment: BaseWebFragment): String {
            return """
javascript:(function(){
  document.getElementsByClassName('table-form__txt__credit__btn')[0].style.display = '';
  var camera=document.getElementsByClassName('table-form__txt__credit__btn')[0];
  camera.onclick = function(){${fragment.javaClass.simpleName}.cameraStart();};
}());
        """.trimIndent()
        }


        val hideAppGoneScript =
                """javascript:(function() {
	let values = document.getElementsByClassName('app_gone');
	for (let value of values) {
    	value.style.display = 'none';
	};
}());"""

        /**
         * The class name is filled in once, when the field is initialised.
         */
        val hideCloseButtonScript = """javascript: (function () {
    document.getElementsByClassName("%s")[0].hidden = true;
}());""".format("closeBtn")
    }
}
