/*
 * Holds a request to create a game, carrying one NGame added to the header fields inherited from
 * Message. The _gameSet flag is raised by setGame and lowered by unSetgame. toString and clone
 * include the game only when that flag is raised and the Utils null check passes, and clone copies
 * it through NGame's own clone.
 */
package com.galteno.game.core.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Message;

public class CreateGameRequest extends Message {

    protected NGame _game;
    /**
     * Set by setGame even for a null game. unSetgame only lowers the flag and keeps _game, which
     * getGame still returns.
     */
    protected boolean _gameSet = false;

    public NGame getGame() {
        return _game;
    }

    public void setGame(NGame value) {
        this._game = value;
        this._gameSet = true;
    }

    public boolean isgameSet() {
        return this._gameSet;
    }

    public void unSetgame() {
        this._gameSet = false;
    }

    public final static int domainID = 100;

    @Override
    public int getDomainID() {
        return this.domainID;
    }

    /**
     * 10096 identifies this message within domain 100.
     */
    public final static short serializerID = 10096;

    @Override
    public short getSerializerID() {
        return this.serializerID;
    }

    @Override
    public String toString() {
        // The game prints through NGame's own toString after any header fields. With nothing set,
        // the result is just "[CreateGameRequest --> ]".
        String output = new String();
        output += "[CreateGameRequest --> ";
        if (this._StoreIdSet && !Utils.isNull(_StoreId)) {
            output += "_StoreId=" + this._StoreId + "| ";
        }
        if (this._SenderIdSet && !Utils.isNull(_SenderId)) {
            output += "_SenderId=" + this._SenderId + "| ";
        }
        if (this._MessageIdSet && !Utils.isNull(_MessageId)) {
            output += "_MessageId=" + this._MessageId + "| ";
        }
        if (this._RequestIdSet && !Utils.isNull(_RequestId)) {
            output += "_RequestId=" + this._RequestId + "| ";
        }
        if (this._gameSet && !Utils.isNull(_game)) {
            output += "_game=" + this._game + "| ";
        }
        output += "]";
        return output;
    }

    @Override
    public Object clone() {
        // A fresh instance has every flag false. Only the setter calls below raise them, one per
        // copied field.
        CreateGameRequest cloned = new CreateGameRequest();
        if (this._StoreIdSet && !Utils.isNull(_StoreId)) {
            cloned.setStoreId(this._StoreId);
        }
        if (this._SenderIdSet && !Utils.isNull(_SenderId)) {
            cloned.setSenderId(this._SenderId);
        }
        if (this._MessageIdSet && !Utils.isNull(_MessageId)) {
            cloned.setMessageId(this._MessageId);
        }
        if (this._RequestIdSet && !Utils.isNull(_RequestId)) {
            cloned.setRequestId(this._RequestId);
        }
        if (this._gameSet && !Utils.isNull(_game)) {
            // The copy gets the result of NGame.clone rather than the original reference, while
            // the header values are passed across as they are.
            cloned.setGame((NGame) this._game.clone());
        }
        return cloned;
    }
}
