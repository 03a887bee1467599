/*
 * Registers application services with PonyServiceRegistry once Spring hands over its
 * ApplicationContext. setApplicationContext looks up eight bean types in turn, casts each to
 * PonyService and registers it. A type with no bean is logged as a warning and skipped. Any other
 * failure is logged and rethrown as a RuntimeException, which stops the registrations after it.
 */
package com.oblaro.service;

import com.oblaro.core.service.PonyService;
import com.oblaro.core.service.PonyServiceRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ProxyBuilder implements ApplicationContextAware {

    private static Logger log = LoggerFactory.getLogger(ProxyBuilder.class);

    /**
     * Spring calls this during bean initialisation; registration order follows the blocks below,
     * so a failure in one leaves only the earlier ones registered.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {

        //app.achievements.service
        try {
            // Looks up the bean by its class; a bean that is not a PonyService fails the cast and
            // lands in the generic catch, propagating out of this callback.
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.achievements.service.AchievementService.class));
        } catch (NoSuchBeanDefinitionException e) {
            // A missing bean is tolerated, so a context without this service still continues with
            // the remaining registrations.
            log.warn("No service defined for Achievement");
        } catch (Exception e) {
            final String msg = "Error when starting service Achievement";
            log.error(msg, e);
            // The original exception is kept as the cause, so the log entry and the rethrown error
            // carry the same stack.
            throw new RuntimeException(msg, e);
        }
        
        //app.game.service
        try {
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.game.service.GameService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for Game");
        } catch (Exception e) {
            final String msg = "Error when starting service Game";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
                
        //app.player.service
        try {
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.player.service.PlayerService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for Player");
        } catch (Exception e) {
            final String msg = "Error when starting service Player";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
        
        //app.leaderboard.repository
        try {
            // A repository type is registered here like the services; its log messages use the
            // name LeaderboardDefinition, not the class name.
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.leaderboard.repository.LeaderboardRepository.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for LeaderboardDefinition");
        } catch (Exception e) {
            final String msg = "Error when starting service LeaderboardDefinition";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
        
        //app.score.service
        try {
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.score.service.ScoreService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for Score");
        } catch (Exception e) {
            final String msg = "Error when starting service Score";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
                
        //app.mongo.service
        try {
            // Logged under the name Storable rather than the class name DocumentService.
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.mongo.service.DocumentService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for Storable");
        } catch (Exception e) {
            final String msg = "Error when starting service Storable";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
        
        //app.game.service2
        try {
            // A second GameService from the service2 package; it is a different class from the one
            // above and is logged as GameServer.
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(app.game.service2.GameService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for GameServer");
        } catch (Exception e) {
            final String msg = "Error when starting service GameServer";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }

        //com.galteno.common.service.authentication
        try {
            // The only type registered from outside the app packages; it is logged as
            // Authentication.
            PonyServiceRegistry.registerPonyService((PonyService) applicationContext.getBean(com.galteno.common.service.authentication.AuthenticationService.class));
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("No service defined for Authentication");
        } catch (Exception e) {
            final String msg = "Error when starting service Authentication";
            log.error(msg, e);
            throw new RuntimeException(msg, e);
        }
    
    }

}
