/*
 * Gives each session its own PointBeanDbDao over a cloned DAO config, so the identity scope chosen
 * by type belongs to this session alone; clear empties that cache without touching the database.
 */
package com.brasanix.aliyun.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.brasanix.aliyun.point.PointBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class PointDbSession extends AbstractDaoSession {

    private final DaoConfig pointBeanDaoConfig;

    private final PointBeanDbDao pointBeanDao;

    public PointDbSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that initIdentityScope does not change the master's shared config, which other
        // sessions also use.
        pointBeanDaoConfig = daoConfigMap.get(PointBeanDbDao.class).clone();
        pointBeanDaoConfig.initIdentityScope(type);

        pointBeanDao = new PointBeanDbDao(pointBeanDaoConfig, this);

        // Lets the session's generic insert and load calls find this DAO for PointBean.
        registerDao(PointBean.class, pointBeanDao);
    }

    public void clear() {
        pointBeanDaoConfig.clearIdentityScope();
    }

    public PointBeanDbDao getPointBeanDao() {
        return pointBeanDao;
    }

}
