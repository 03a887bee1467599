package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.network.Serializable;
import com.galteno.ngdl.nobjects.Storable;

/**
 * Conditions for a match-making request: free text, a store object, or both. It implements
 * Serializable directly, so unlike Storable types it has no store id of its own.
 */
public class NMatchMakingConditions implements Serializable {

        /**
         * The id of the domain this framework object belongs to.
         */
        public static final int domainID = 100;
        /**
         * The unique id of the framework object Serializer
         */
        public static final short serializerID = 3021;

        /**
         * Member Instance Declaration
         */

        /**
         * Set a string you want to use as a custom condition in match making
         * (i.e. "RANK=5", "REGION=EUROPE")
         */
        protected String _CustomData;

        protected boolean _CustomDataSet = false;

        /**
         * Set a valid application store object extending the base type Storable.
         */
        protected Storable _CustomObject;

        /**
         * True after setCustomObject, even when given null. clone then skips the object.
         */
        protected boolean _CustomObjectSet = false;

        /**
         * Public methods
         */

        /**
         * Set a string you want to use as a custom condition in match making
         * (i.e. "RANK=5", "REGION=EUROPE")
         */
        public String getCustomData() {
                return _CustomData;
        }

        public void setCustomData(String value) {
                _CustomData = value;
                _CustomDataSet = true;
        }

        public boolean isCustomDataSet() {
                return _CustomDataSet;
        }

        public void unSetCustomData() {
                _CustomDataSet = false;
        }

        /**
         * Set a valid application store object extending the base type Storable.
         */
        public Storable getCustomObject() {
                return _CustomObject;
        }

        /**
         * Accepts any Storable subclass and keeps the reference, not a copy.
         */
        public void setCustomObject(Storable value) {
                _CustomObject = value;
                _CustomObjectSet = true;
        }

        public boolean isCustomObjectSet() {
                return _CustomObjectSet;
        }

        public void unSetCustomObject() {
                // Clears only the flag. The object stays referenced, and getCustomObject still
                // returns it.
                _CustomObjectSet = false;
        }

        /**
         * Overridden serializable methods
         */

        /**
         * Returns the domain ID the serializable object belongs to
         */
        public int getDomainID() {
                return domainID;
        }

        /**
         * Returns the unique id of the serializer used to serialize the
         * serializable object
         */
        public short getSerializerID() {
                return serializerID;
        }

        /**
         * Returns a string representation of the object.
         */
        public String toString() {
                String _toStringReturnValueString = new String();
                _toStringReturnValueString += "[NMatchMakingConditions --> ";
                if (_CustomDataSet && !Utils.isNull(_CustomData))
                        _toStringReturnValueString += "_CustomData=" + _CustomData + "| ";
                // The custom object is printed through its own toString.
                if (_CustomObjectSet && !Utils.isNull(_CustomObject))
                        _toStringReturnValueString += "_CustomObject=" + _CustomObject + "| ";
                _toStringReturnValueString += "]";
                return _toStringReturnValueString;
        }

        /**
         * Returns a copy of the framework object holding the fields that are
         * set and not null; the custom object is cloned as well.
         */
        public Object clone() {
                NMatchMakingConditions _cloneReturnValueNMatchMakingConditions = new NMatchMakingConditions();
                if (_CustomDataSet && !Utils.isNull(_CustomData)) {
                        _cloneReturnValueNMatchMakingConditions.setCustomData(_CustomData);
                }
                if (_CustomObjectSet && !Utils.isNull(_CustomObject)) {
                        // Clones the object through its own clone. The cast requires that result
                        // to be a Storable, otherwise ClassCastException is thrown.
                        _cloneReturnValueNMatchMakingConditions
                                        .setCustomObject((Storable) _CustomObject.clone());
                }
                return _cloneReturnValueNMatchMakingConditions;
        }

}
