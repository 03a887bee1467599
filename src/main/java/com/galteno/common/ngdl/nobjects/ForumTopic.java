/*
 * Holds one forum topic as a Storable: title, author IDs, timestamp, post count, a
 * ForumTopicStatus and two string lists, each beside a boolean flag that setters raise and unSet
 * methods lower. The list getters raise their flags as well, since they return the live list for
 * callers to edit. toString and clone act only on flagged fields that pass the Utils null checks,
 * starting with the inherited StoreId. clone copies both lists into fresh ones and shares the
 * status instance.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

import java.util.ArrayList;
import java.util.List;

public class ForumTopic extends Storable
{
    //// Parameters [Begin] ////
    // class parameters
    public static final int domainID = 10;
    /**
     * Returned by getSerializerID, so each ForumTopic reports serializer 3001 in domain 10.
     */
    public static final short serializerID = 3001;

    // object parameters
    protected String _Id;
    /**
     * Every flag starts false, so a new topic prints and copies nothing until setters or list
     * getters raise flags.
     */
    protected boolean _IdSet = false;
    protected String _Title;
    protected boolean _TitleSet = false;
    protected String _AuthorId;
    protected boolean _AuthorIdSet = false;
    protected Long _LastUpdate;
    protected boolean _LastUpdateSet = false;
    /**
     * Boxed, so it may be null; toString and clone check it with Utils.isNullInteger.
     */
    protected Integer _PostCount;
    protected boolean _PostCountSet = false;
    protected String _LastAuthorId;
    protected boolean _LastAuthorIdSet = false;
    /**
     * Holds one of the ForumTopicStatus constants, which are single shared instances built by that
     * class's private constructor.
     */
    protected com.galteno.common.ngdl.nobjects.ForumTopicStatus _ForumTopicStatus;
    protected boolean _ForumTopicStatusSet = false;
    /**
     * Subscribers and Readers start as empty lists, so their getters return a usable list before
     * any set call.
     */
    protected List<String> _Subscribers = new ArrayList<String>();
    protected boolean _SubscribersSet = false;
    protected List<String> _Readers = new ArrayList<String>();
    protected boolean _ReadersSet = false;
    //// Parameters [End] ////



    //// Getters and setters [Begin] ////
    public String getId()
    {
        return (_Id);
    }


    public void setId(String anId)
    {
        _Id = anId;
        _IdSet = true;
    }


    public boolean isIdSet()
    {
        return (_IdSet);
    }


    public void unSetId()
    {
        _IdSet = false;
    }


    public String getTitle()
    {
        return (_Title);
    }


    public void setTitle(String aTitle)
    {
        _Title = aTitle;
        _TitleSet = true;
    }


    public boolean isTitleSet()
    {
        return (_TitleSet);
    }


    public void unSetTitle()
    {
        _TitleSet = false;
    }


    public String getAuthorId()
    {
        return (_AuthorId);
    }


    public void setAuthorId(String anAuthorId)
    {
        _AuthorId = anAuthorId;
        _AuthorIdSet = true;
    }


    public boolean isAuthorIdSet()
    {
        return (_AuthorIdSet);
    }


    public void unSetAuthorId()
    {
        _AuthorIdSet = false;
    }


    public Long getLastUpdate()
    {
        return (_LastUpdate);
    }


    public void setLastUpdate(Long aLastUpdate)
    {
        _LastUpdate = aLastUpdate;
        _LastUpdateSet = true;
    }


    public boolean isLastUpdateSet()
    {
        return (_LastUpdateSet);
    }


    public void unSetLastUpdate()
    {
        _LastUpdateSet = false;
    }


    public Integer getPostCount()
    {
        return (_PostCount);
    }


    public void setPostCount(Integer aPostCount)
    {
        _PostCount = aPostCount;
        _PostCountSet = true;
    }


    public boolean isPostCountSet()
    {
        return (_PostCountSet);
    }


    /**
     * Lowers only the flag: getPostCount still returns the stored number, but toString and clone
     * leave it out.
     */
    public void unSetPostCount()
    {
        _PostCountSet = false;
    }


    public String getLastAuthorId()
    {
        return (_LastAuthorId);
    }


    public void setLastAuthorId(String aLastAuthorId)
    {
        _LastAuthorId = aLastAuthorId;
        _LastAuthorIdSet = true;
    }


    public boolean isLastAuthorIdSet()
    {
        return (_LastAuthorIdSet);
    }


    public void unSetLastAuthorId()
    {
        _LastAuthorIdSet = false;
    }


    public com.galteno.common.ngdl.nobjects.ForumTopicStatus getForumTopicStatus()
    {
        return (_ForumTopicStatus);
    }


    public void setForumTopicStatus(com.galteno.common.ngdl.nobjects.ForumTopicStatus aForumTopicStatus)
    {
        _ForumTopicStatus = aForumTopicStatus;
        _ForumTopicStatusSet = true;
    }


    public boolean isForumTopicStatusSet()
    {
        return (_ForumTopicStatusSet);
    }


    public void unSetForumTopicStatus()
    {
        _ForumTopicStatusSet = false;
    }


    public List<String> getSubscribers()
    {
        // Raised on read because the caller gets the live list and may add IDs to it; otherwise
        // those additions would be skipped by toString and clone. Even a read-only call marks the
        // list as set.
        _SubscribersSet = true;
        return (_Subscribers);
    }


    public void setSubscribers(List<String> aSubscribers)
    {
        // Stores the caller's list itself rather than a copy, so the caller's later changes to it
        // appear here.
        _Subscribers = aSubscribers;
        _SubscribersSet = true;
    }


    public boolean isSubscribersSet()
    {
        return (_SubscribersSet);
    }


    public void unSetSubscribers()
    {
        _SubscribersSet = false;
    }


    public List<String> getReaders()
    {
        // Raised on read for the same reason as in getSubscribers: the returned list is the live
        // one.
        _ReadersSet = true;
        return (_Readers);
    }


    public void setReaders(List<String> aReaders)
    {
        _Readers = aReaders;
        _ReadersSet = true;
    }


    public boolean isReadersSet()
    {
        return (_ReadersSet);
    }


    public void unSetReaders()
    {
        _ReadersSet = false;
    }
    //// Getters and setters [End] ////



    //// Serializable callbacks [Begin] ////
    /**
     * Serializable callback
     * @return Domain ID
     */
    public int getDomainID()
    {
        return (com.galteno.common.ngdl.nobjects.ForumTopic.domainID);
    }


    /**
     * Serializable callback
     * @return Serializer ID
     */
    public short getSerializerID()
    {
        return (com.galteno.common.ngdl.nobjects.ForumTopic.serializerID);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the ForumTopic object
     * @return the String
     */
    public String toString()
    {
        // Example: with Title "t" and PostCount 4 set and passing the Utils checks, the result is
        // "[ForumTopic --> _Title=t| _PostCount=4| ]".
        String aTest = new String();
        
        aTest += "[ForumTopic --> ";
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            aTest += "_StoreId=" + _StoreId + "| ";
        }
        if (_IdSet && ! Utils.isNull(_Id))
        {
            aTest += "_Id=" + _Id + "| ";
        }
        if (_TitleSet && ! Utils.isNull(_Title))
        {
            aTest += "_Title=" + _Title + "| ";
        }
        if (_AuthorIdSet && ! Utils.isNull(_AuthorId))
        {
            aTest += "_AuthorId=" + _AuthorId + "| ";
        }
        if (_LastUpdateSet && ! Utils.isNullLong(_LastUpdate))
        {
            aTest += "_LastUpdate=" + _LastUpdate + "| ";
        }
        if (_PostCountSet && ! Utils.isNullInteger(_PostCount))
        {
            aTest += "_PostCount=" + _PostCount + "| ";
        }
        if (_LastAuthorIdSet && ! Utils.isNull(_LastAuthorId))
        {
            aTest += "_LastAuthorId=" + _LastAuthorId + "| ";
        }
        if (_ForumTopicStatusSet && ! Utils.isNull(_ForumTopicStatus))
        {
            // Printed through ForumTopicStatus.toString, so an open topic appears as
            // "_ForumTopicStatus=ForumTopicStatus.OPEN| ".
            aTest += "_ForumTopicStatus=" + _ForumTopicStatus + "| ";
        }
        if (_SubscribersSet && ! Utils.isNull(_Subscribers))
        {
            // Uses the list's own string form, e.g. "_Subscribers=[u1, u2]| ".
            aTest += "_Subscribers=" + _Subscribers + "| ";
        }
        if (_ReadersSet && ! Utils.isNull(_Readers))
        {
            aTest += "_Readers=" + _Readers + "| ";
        }
        aTest += "]";
        return (aTest);
    }


    /**
     * Clones the ForumTopic object
     * @return the cloned object
     */
    public Object clone()
    {
        // Copying through the setters keeps the copy's flags in step with the fields actually
        // copied; unflagged or failing fields stay unset there.
        com.galteno.common.ngdl.nobjects.ForumTopic aForumTopic    = new com.galteno.common.ngdl.nobjects.ForumTopic();
        
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            aForumTopic.setStoreId(_StoreId);
        }
        if (_IdSet && ! Utils.isNull(_Id))
        {
            aForumTopic.setId(_Id);
        }
        if (_TitleSet && ! Utils.isNull(_Title))
        {
            aForumTopic.setTitle(_Title);
        }
        if (_AuthorIdSet && ! Utils.isNull(_AuthorId))
        {
            aForumTopic.setAuthorId(_AuthorId);
        }
        if (_LastUpdateSet && ! Utils.isNullLong(_LastUpdate))
        {
            aForumTopic.setLastUpdate(_LastUpdate);
        }
        if (_PostCountSet && ! Utils.isNullInteger(_PostCount))
        {
            aForumTopic.setPostCount(_PostCount);
        }
        if (_LastAuthorIdSet && ! Utils.isNull(_LastAuthorId))
        {
            aForumTopic.setLastAuthorId(_LastAuthorId);
        }
        if (_ForumTopicStatusSet && ! Utils.isNull(_ForumTopicStatus))
        {
            // The status is shared, not cloned; ForumTopicStatus.clone returns the same instance
            // anyway.
            aForumTopic.setForumTopicStatus(_ForumTopicStatus);
        }
        if (_SubscribersSet && ! Utils.isNull(_Subscribers))
        {
            // A new list holding the same String elements in order, so the copy and the original
            // can add or remove entries independently; [u1, u2] becomes a separate [u1, u2].
            List<String> aSubscribersList = new ArrayList<String>();
            for (int aCount = 0; aCount < _Subscribers.size(); aCount++)
            {
                aSubscribersList.add(_Subscribers.get(aCount));
            }
            aForumTopic.setSubscribers(aSubscribersList);
        }
        if (_ReadersSet && ! Utils.isNull(_Readers))
        {
            // Built the same way as the subscriber copy, element by element in order.
            List<String> aReadersList = new ArrayList<String>();
            for (int aCount = 0; aCount < _Readers.size(); aCount++)
            {
                aReadersList.add(_Readers.get(aCount));
            }
            aForumTopic.setReaders(aReadersList);
        }
        return (aForumTopic);
    }
    //// Object methods [End] ////
}
