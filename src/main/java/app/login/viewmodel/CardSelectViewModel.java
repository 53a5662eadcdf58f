/*
 * Backs the card selection screen. The view model keeps the API repository, the mall data store
 * and a resource helper, and nests CardItem as the value type for each displayed card. CardItem
 * compares all seven fields in equals and mixes the same fields into hashCode. Two items built
 * from identical data are therefore interchangeable in sets, maps or list diffing.
 */
package app.login.viewmodel;

import androidx.annotation.NonNull;

import api.call.MallApiViewModel;

import app.brand.ResourceHelper;

import java.util.Objects;

import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.repository.MallApiRepositoryInterface;

/**
 * カード選択の ViewModel。
 */
public final class CardSelectViewModel extends MallApiViewModel {
    public final MallApiRepositoryInterface repository;
    /**
     * Typed ResourceHelper despite its name; stored exactly as passed in the constructor.
     */
    public final ResourceHelper contextProvider;

    public CardSelectViewModel(
            @NonNull final MallApiRepositoryInterface repository,
            @NonNull final MallDataStore dataStore,
            @NonNull final ResourceHelper contextProvider) {
        super(dataStore);
        this.repository = repository;
        this.contextProvider = contextProvider;
    }

    /**
     * カード選択画面の表示用アイテム。
     */
    public static final class CardItem {
        /**
         * The only non-final field, so the image URL can be replaced after construction. Changing
         * it changes equals and hashCode, so an item should not be mutated while it sits in a
         * hash-based collection.
         */
        public String imageUrl;
        public final String name;
        public final String digit4Byte;
        /**
         * Compared directly in equals and folded into the hash as 1 for true and 0 for false, like
         * canceledFlg below.
         */
        public final boolean accidentFlg;
        public final boolean canceledFlg;
        public final String number;
        public final String securityNumber;

        public CardItem(String imageUrl, String name, String digit4Byte, boolean accidentFlg, boolean canceledFlg, String number, String securityNumber) {
            this.imageUrl = imageUrl;
            this.name = name;
            this.digit4Byte = digit4Byte;
            this.accidentFlg = accidentFlg;
            this.canceledFlg = canceledFlg;
            this.number = number;
            this.securityNumber = securityNumber;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference returns true before any field is compared.
            if (this == other) {
                return true;
            } else if (!(other instanceof CardItem)) {
                return false;
            } else {
                CardItem item = (CardItem) other;
                // Fields are checked in declaration order and the first mismatch returns false.
                // Objects.equals lets two null values of the same field count as equal.
                if (!Objects.equals(this.imageUrl, item.imageUrl)) {
                    return false;
                } else if (!Objects.equals(this.name, item.name)) {
                    return false;
                } else if (!Objects.equals(this.digit4Byte, item.digit4Byte)) {
                    return false;
                } else if (this.accidentFlg != item.accidentFlg) {
                    return false;
                } else if (this.canceledFlg != item.canceledFlg) {
                    return false;
                } else if (!Objects.equals(this.number, item.number)) {
                    return false;
                } else {
                    return Objects.equals(this.securityNumber, item.securityNumber);
                }
            }
        }

        @Override
        public int hashCode() {
            // Multiply-by-31 accumulation over the same seven fields used in equals, so equal
            // items get equal hashes and field order matters. If imageUrl hashes to 1 and name to
            // 2, the result starts at 33. A true accidentFlg later adds 1 after another multiply
            // by 31.
            int result = this.imageUrl.hashCode() * 31 + this.name.hashCode();
            result = result * 31 + this.digit4Byte.hashCode();
            result = result * 31 + (this.accidentFlg ? 1 : 0);
            result = result * 31 + (this.canceledFlg ? 1 : 0);
            result = result * 31 + this.number.hashCode();
            return result * 31 + this.securityNumber.hashCode();
        }

        @Override
        public String toString() {
            return "CardItem(imageUrl=" + this.imageUrl + ", name=" + this.name + ", digit4Byte=" + this.digit4Byte + ", accidentFlg=" + this.accidentFlg + ", canceledFlg=" + this.canceledFlg + ", number=" + this.number + ", securityNumber=" + this.securityNumber + ")";
        }
    }
}
