/*
 * Holds one forum post as a Storable, pairing each of its six fields with a boolean flag that the
 * setter raises and the unSet method lowers. toString and clone read those flags: a field is
 * printed or copied only when its flag is up and it passes the matching Utils null check, with the
 * inherited StoreId handled first. The Serializable callbacks report the class constants domainID
 * and serializerID.
 */
package com.galteno.common.ngdl.nobjects;

import com.galteno.mimics.utils.Utils;
import com.galteno.ngdl.nobjects.Storable;

public class ForumPost extends Storable
{
    //// Parameters [Begin] ////
    // class parameters
    public static final int domainID = 10;
    /**
     * Returned by getSerializerID, so every ForumPost reports serializer 3002 within domain 10, as
     * getDomainID reports.
     */
    public static final short serializerID = 3002;

    // object parameters
    protected String _Id;
    /**
     * Flags start false, so a new post shows nothing in toString and copies nothing in clone until
     * its setters run.
     */
    protected boolean _IdSet = false;
    protected String _TopicId;
    protected boolean _TopicIdSet = false;
    protected String _AuthorId;
    protected boolean _AuthorIdSet = false;
    /**
     * Boxed, so both timestamps can be null; toString and clone test them with Utils.isNullLong
     * rather than Utils.isNull.
     */
    protected Long _LastUpdate;
    protected boolean _LastUpdateSet = false;
    protected Long _CreationDate;
    protected boolean _CreationDateSet = false;
    protected String _Content;
    protected boolean _ContentSet = false;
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


    /**
     * Clears only the flag: getId still returns the old value, but toString and clone now skip it;
     * calling setId raises the flag again.
     */
    public void unSetId()
    {
        _IdSet = false;
    }


    public String getTopicId()
    {
        return (_TopicId);
    }


    public void setTopicId(String aTopicId)
    {
        _TopicId = aTopicId;
        _TopicIdSet = true;
    }


    public boolean isTopicIdSet()
    {
        return (_TopicIdSet);
    }


    public void unSetTopicId()
    {
        _TopicIdSet = false;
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


    public Long getCreationDate()
    {
        return (_CreationDate);
    }


    public void setCreationDate(Long aCreationDate)
    {
        _CreationDate = aCreationDate;
        _CreationDateSet = true;
    }


    public boolean isCreationDateSet()
    {
        return (_CreationDateSet);
    }


    public void unSetCreationDate()
    {
        _CreationDateSet = false;
    }


    public String getContent()
    {
        return (_Content);
    }


    public void setContent(String aContent)
    {
        _Content = aContent;
        _ContentSet = true;
    }


    public boolean isContentSet()
    {
        return (_ContentSet);
    }


    public void unSetContent()
    {
        _ContentSet = false;
    }
    //// Getters and setters [End] ////



    //// Serializable callbacks [Begin] ////
    /**
     * Serializable callback
     * @return Domain ID
     */
    public int getDomainID()
    {
        return (com.galteno.common.ngdl.nobjects.ForumPost.domainID);
    }


    /**
     * Serializable callback
     * @return Serializer ID
     */
    public short getSerializerID()
    {
        return (com.galteno.common.ngdl.nobjects.ForumPost.serializerID);
    }
    //// Serializable callbacks [End] ////



    //// Object methods [Begin] ////
    /**
     * Displays the ForumPost object
     * @return the String
     */
    public String toString()
    {
        // Example: with Id "p1" and Content "hi" set and passing the Utils checks, the result is
        // "[ForumPost --> _Id=p1| _Content=hi| ]"; with no flag raised it is "[ForumPost --> ]".
        String aTest = new String();
        
        aTest += "[ForumPost --> ";
        // _StoreId and _StoreIdSet are inherited from Storable and come first; the post's own
        // fields follow in declaration order.
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            aTest += "_StoreId=" + _StoreId + "| ";
        }
        if (_IdSet && ! Utils.isNull(_Id))
        {
            aTest += "_Id=" + _Id + "| ";
        }
        if (_TopicIdSet && ! Utils.isNull(_TopicId))
        {
            aTest += "_TopicId=" + _TopicId + "| ";
        }
        if (_AuthorIdSet && ! Utils.isNull(_AuthorId))
        {
            aTest += "_AuthorId=" + _AuthorId + "| ";
        }
        if (_LastUpdateSet && ! Utils.isNullLong(_LastUpdate))
        {
            aTest += "_LastUpdate=" + _LastUpdate + "| ";
        }
        if (_CreationDateSet && ! Utils.isNullLong(_CreationDate))
        {
            aTest += "_CreationDate=" + _CreationDate + "| ";
        }
        if (_ContentSet && ! Utils.isNull(_Content))
        {
            // Content is appended as is, with no escaping, so a "| " inside it reads like a field
            // separator in the output.
            aTest += "_Content=" + _Content + "| ";
        }
        aTest += "]";
        return (aTest);
    }


    /**
     * Clones the ForumPost object
     * @return the cloned object
     */
    public Object clone()
    {
        // Copying through the setters makes the copy's flags match the fields actually copied; the
        // String and Long values are immutable, so the copy shares the same instances.
        com.galteno.common.ngdl.nobjects.ForumPost aForumPost    = new com.galteno.common.ngdl.nobjects.ForumPost();
        
        if (_StoreIdSet && ! Utils.isNull(_StoreId))
        {
            aForumPost.setStoreId(_StoreId);
        }
        if (_IdSet && ! Utils.isNull(_Id))
        {
            aForumPost.setId(_Id);
        }
        if (_TopicIdSet && ! Utils.isNull(_TopicId))
        {
            aForumPost.setTopicId(_TopicId);
        }
        if (_AuthorIdSet && ! Utils.isNull(_AuthorId))
        {
            aForumPost.setAuthorId(_AuthorId);
        }
        if (_LastUpdateSet && ! Utils.isNullLong(_LastUpdate))
        {
            aForumPost.setLastUpdate(_LastUpdate);
        }
        if (_CreationDateSet && ! Utils.isNullLong(_CreationDate))
        {
            aForumPost.setCreationDate(_CreationDate);
        }
        if (_ContentSet && ! Utils.isNull(_Content))
        {
            aForumPost.setContent(_Content);
        }
        // Any field that was unflagged or failed its check keeps the new object's default null and
        // a lowered flag.
        return (aForumPost);
    }
    //// Object methods [End] ////
}
