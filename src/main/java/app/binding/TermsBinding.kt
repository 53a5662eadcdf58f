/*
 * Binds a terms-consent screen to an AppTransitionViewModel. Two checkboxes write their checked
 * state into the view model's errorFlag and loadingFlag LiveData, and those LiveData set the
 * checkboxes back and enable the confirm button only when both are true. View-model changes, the
 * item setter and the initial pass each set a bit in dirtyFlags under a lock. executeBindings
 * takes and clears those bits, then refreshes only the views that depend on them. The confirm
 * button's click runs an ApprovalAction, which records approval in SaveData and posts an Event
 * result to the view model.
 */
package app.binding

import androidx.databinding.adapters.CompoundButtonBindingAdapter as CheckBoxBindingAdapter
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.login.viewmodel.AppTransitionViewModel
import event.Event
import filters.PackageFilters
import org.koin.java.KoinJavaComponent
import jp.fenroro.R
import jp.fenroro.R.id as ViewIds
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.view.CommonToolbar
import logging.Logger
import app.util.ViewBindingAdapters

/**
 * Indices 2 to 6 of the mapped bindings array go to the superclass, and indices 0 and 1 are
 * handled in init.
 */
class TermsBinding private constructor(bindingComponent:DataBindingComponent?,root:View, bindings:Array<Any?>
    ) : CheckBoxBinding(bindingComponent, root, 2, bindings[4] as AppCompatButton,
    bindings[3] as AppCompatCheckBox, bindings[2] as AppCompatCheckBox, bindings[6] as ConstraintLayout,
    bindings[5] as ConstraintLayout)  {
    /**
     * A user toggle on the first checkbox copies isChecked into errorFlag, which then feeds back
     * into the button's enabled state; nothing is written while item is null.
     */
    var termsCheckListener: InverseBindingListener=object : InverseBindingListener {
        override fun onChange() {
            val firstCheckBox_checked=firstCheckBox.isChecked
            (item)?.errorFlag?.value = firstCheckBox_checked
        }
    }
    /**
     * Same two-way path as above, but for the second checkbox and loadingFlag.
     */
    var privacyCheckListener:InverseBindingListener=object : InverseBindingListener {
        override fun onChange() {
            val secondCheckBox_checked=secondCheckBox.isChecked
            (item)?.loadingFlag?.value = secondCheckBox_checked
        }
    }
    /**
     * Created on the first pass with a non-null view model and then kept, so the same click
     * handler is reused while its viewModel is replaced.
     */
    var approvalAction:ApprovalAction?=null
    val toolbar:CommonToolbar
    // bit 0: errorFlag, bit 1: loadingFlag, bit 2: view model, bit 3: initial binding
    var dirtyFlags:Long=-1L
    constructor(bindingComponent:DataBindingComponent?,root:View): this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,root,7,null,indexByViewId)
    )

    init{
        confirmButton.setTag(null)
        firstCheckBox.setTag(null)
        secondCheckBox.setTag(null)
        val element0=bindings[0]
        (element0 as LinearLayoutCompat).setTag(null)
        val element1=bindings[1]
        toolbar=element1 as CommonToolbar
        toolbar.setTag(null)
        // Storing this binding on the root under the dataBinding id lets it be looked up from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding,this)
        // Schedules the first pass with only bit 8 set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this){
            return ((dirtyFlags!=0L))
        }
    }
    override fun executeBindings(){
        var dirtyFlags:Long
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this){
            dirtyFlags=this.dirtyFlags
            this.dirtyFlags=0L
        }
        var errorFlagValue:Boolean?=null
        var errorChecked=false
        var loadingChecked=false
        var viewModelLoadingFlag:androidx.lifecycle.MutableLiveData<Boolean>?=null
        var apprvlLambda:ApprovalAction?=null
        var authApprvl_viewModel_errorFlag:androidx.lifecycle.MutableLiveData<Boolean>?=null
        val viewModel:AppTransitionViewModel?=item
        val flag0=(dirtyFlags and 0xfL)!=0L
        if(flag0){
            // 0xd means errorFlag, item or initial changed; 0xc below means item or initial.
            if((dirtyFlags and 0xdL)!=0L){
                if(viewModel!=null) authApprvl_viewModel_errorFlag=viewModel.errorFlag
                updateLiveDataRegistration(0,authApprvl_viewModel_errorFlag)
                (authApprvl_viewModel_errorFlag)?.also{
                    errorFlagValue=it.value
                }
                // safeUnbox turns a missing or null value into false.
                errorChecked=ViewDataBinding.safeUnbox(errorFlagValue)
            }
            if((dirtyFlags and 0xcL)!=0L){
                if(viewModel!=null){
                    if(approvalAction==null) approvalAction=ApprovalAction().also{
                        approvalAction=it
                    }
                    apprvlLambda=approvalAction
                    apprvlLambda!!.viewModel=viewModel
                }
            }
            if(viewModel!=null) viewModelLoadingFlag=viewModel.loadingFlag
            // Registering in slot 1 routes loadingFlag changes to onFieldChange with fieldIndex 1;
            // null unregisters when there is no view model.
            updateLiveDataRegistration(1,viewModelLoadingFlag)
            loadingChecked=ViewDataBinding.safeUnbox(viewModelLoadingFlag?.value)
            if((dirtyFlags and 0xfL)!=0L){
                dirtyFlags=if(loadingChecked){
                    (dirtyFlags or 32L)
                }
                else{
                    (dirtyFlags or 16L)
                }
            }
        }
        // When loading is true, the error flag is read again. A pass caused only by loadingFlag
        // (dirtyFlags 2) skips the earlier read but still gets the current errorChecked here.
        if((dirtyFlags and 32L)!=0L){
            if(viewModel!=null) authApprvl_viewModel_errorFlag=viewModel.errorFlag
            updateLiveDataRegistration(0,authApprvl_viewModel_errorFlag)
            (authApprvl_viewModel_errorFlag)?.also{
                errorFlagValue=it.value
            }
            errorChecked=ViewDataBinding.safeUnbox(errorFlagValue)
        }
        var viewEnabled=false
        if((dirtyFlags and 0xfL)!=0L){
            // The button is enabled only when both flags are true; for example, loading true and
            // error false, or loading false, leaves it disabled.
            if(loadingChecked) viewEnabled=errorChecked
            if((dirtyFlags and 0xfL)!=0L){
                dirtyFlags=if(viewEnabled){
                    (dirtyFlags or 128L)
                }
                else{
                    (dirtyFlags or 64L)
                }
            }
        }
        if((dirtyFlags and 0xfL)!=0L) confirmButton.setEnabled(viewEnabled)
        if((dirtyFlags and 0xcL)!=0L) ViewBindingAdapters.setOnClick(confirmButton,apprvlLambda)
        if((dirtyFlags and 0xdL)!=0L) CheckBoxBindingAdapter.setChecked(firstCheckBox,errorChecked)
        // Bit 8 is set only by invalidateAll, so the listeners and toolbar title are applied on
        // full rebinds, not on LiveData changes.
        if((dirtyFlags and 8L)!=0L){
            CheckBoxBindingAdapter.setListeners(firstCheckBox,null,termsCheckListener)
            CheckBoxBindingAdapter.setListeners(secondCheckBox,null,privacyCheckListener)
            toolbar.setTitle(toolbar.getResources().getString(R.string.ter00_0000_terms_top_title))
        }
        // 0xe covers loadingFlag, item and initial changes.
        if((dirtyFlags and 0xeL)!=0L) CheckBoxBindingAdapter.setChecked(secondCheckBox,loadingChecked)
    }

    override fun invalidateAll(){
        synchronized(this){
            dirtyFlags=8L
        }
        requestRebind()
    }
    /**
     * Any fieldId other than 0 is ignored and returns false without touching the flags.
     */
    private fun onChangeItemErrorFlag(flag:androidx.lifecycle.MutableLiveData<*>?,fieldId:Int):Boolean{
        var retVal=false
        if(fieldId!=0) return false
        synchronized(this){
            dirtyFlags=dirtyFlags or 1L
            retVal=true
        }
        return retVal
    }
    private fun onChangeItemLoadingFlag(flag:androidx.lifecycle.MutableLiveData<*>?,fieldId:Int):Boolean{
        var retVal=false
        if(fieldId!=0) return false
        synchronized(this){
            dirtyFlags=dirtyFlags or 2L
            retVal=true
        }
        return retVal
    }
    /**
     * fieldIndex matches the slot given to updateLiveDataRegistration: 0 for errorFlag, 1 for
     * loadingFlag; any other index returns false.
     */
    override fun onFieldChange(fieldIndex:Int,obj:Any?,fieldId:Int):Boolean{
        var retVal=false
        when(fieldIndex){
            0 -> retVal=onChangeItemErrorFlag(obj as androidx.lifecycle.MutableLiveData<*>?,fieldId)
            1 -> retVal=onChangeItemLoadingFlag(obj as androidx.lifecycle.MutableLiveData<*>?,fieldId)
        }
        return retVal
    }
    /**
     * Marking bit 4 makes the next pass re-register both LiveData, reset both checkboxes and
     * rebind the click action for the new item.
     */
    override fun setItem(item_:AppTransitionViewModel?){
        item=item_
        synchronized(this){
            dirtyFlags=dirtyFlags or 4L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }
    companion object{
        @JvmField
        val indexByViewId= SparseIntArray()
        init{
            indexByViewId.put(ViewIds.terms,5)
            indexByViewId.put(ViewIds.privacy_policy,6)
        }
    }

    /**
     * Click handler for the confirm button. viewModel must be assigned before invoke, which
     * executeBindings does before passing the handler to setOnClick.
     */
    class ApprovalAction: Function0<Any?> {
        lateinit var viewModel:AppTransitionViewModel
        override fun invoke():Any?{
            Logger.logger.log("ログイン：アプリ移行：ボタンクリック")
            SaveData.TermsApprovalVersion.write("4.0.1")
            // If either approval flag is already stored, the result is Event(false) and no package
            // scan runs.
            if(SaveData.TermsApproval.read() || SaveData.TermsApproval2.read()){
                viewModel.resultMutable.value = Event(false)
            }
            else{
                // Both approval flags are written before the scan, so a later click takes the
                // branch above.
                SaveData.TermsApproval.write(true)
                SaveData.TermsApproval2.write(true)
                val moduleContext:Context=KoinJavaComponent.get(Context::class.java)
                val packageManager:PackageManager=moduleContext.packageManager
                val packageCheckList:ArrayList<PackageInfo> = ArrayList()
                // Each installed package, listed with its activities, is checked against two
                // package names, each with its own activity filter through containsActivity. The
                // result is Event(true) when at least one package matches.
                packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES).forEach {
                    if(it.packageName
                        =="com.ts3card" &&
                        viewModel
                            .containsActivity(it.activities,PackageFilters.ts3cardActivity)){
                        packageCheckList.add(it)
                    }
                    else if(it.packageName=="jp.lexus_fs" &&
                        viewModel.containsActivity(it.activities,PackageFilters.targetActivities)){
                        packageCheckList.add(it)
                    }
                }
                viewModel.resultMutable.value = Event(packageCheckList.toTypedArray().isNotEmpty())
            }
            // Every path returns null; the outcome is delivered only through resultMutable.
            return null
        }
    }
}
