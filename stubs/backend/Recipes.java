// Stand-in for the shop backend behind MainApis: recipes ("book"), their comments, likes,
// collections and shares, of the loopback server run for the tests and the start script.
package backend;

import backend.ShopServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Db.fail;

/** Likes and collections are kept per user as "TYPE:id"; the totals count the users. */
final class Recipes {
    private Recipes() {
    }

    static void register(ShopServer s) {
        // bookList
        s.route("/lxn/epicure/mobile/v1//list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Recipe recipe : r.db.recipes) {
                list.add(card(r, recipe));
            }
            return r.page(list);
        });
        // bookDetail: the ingredients by group, each with the products that sell them
        s.route("/lxn/epicure/mobile/v2/detail", r -> {
            Db.Recipe recipe = recipe(r, r.need("epicureId", "菜谱不存在"));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Db.Ingredient ingredient : recipe.ingredients) {
                List<Map<String, Object>> products = new ArrayList<>();
                for (Db.Product p : r.db.products(ingredient.productIds)) {
                    Map<String, Object> bean = Db.map(
                            "ingredientsCategoryId", ingredient.ingredientsCategoryId,
                            "productId", p.productId, "productName", p.productName,
                            "productImagePath", p.productImagePath, "productIsOnSale", p.productIsOnSale,
                            "productStorePrice", r.db.unitPrice(p, Db.sku(p, null)),
                            "productStyle", p.productStyle);
                    products.add(bean);
                }
                Map<String, Object> group = Db.map(
                        "ingredientsCategoryId", ingredient.ingredientsCategoryId,
                        "ingredientsCategoryName", ingredient.ingredientsCategoryName,
                        "priority", ingredient.priority, "epicureMobileV1ProductWrapper", products);
                groups.add(group);
            }
            return Db.map(
                    "epicureId", recipe.epicureId, "epicureName", recipe.epicureName,
                    "epicureImgId", recipe.epicureImgId, "epicureImgPath", recipe.epicureImgPath,
                    "howTOMake", recipe.howTOMake, "epicureMobileV1IngredientsInfoWrappers", groups);
        });
        // bookLikeInfo
        s.route("/lxn/epicure/mobile/v1/media/interaction", r -> {
            Db.Recipe recipe = recipe(r, r.need("epicureId", "菜谱不存在"));
            String key = "EPICURE:" + recipe.epicureId;
            int comments = 0;
            for (Db.BookComment c : r.db.bookComments) {
                comments += c.memberCommentTypeId.equals(recipe.epicureId) ? 1 + c.childComment.size() : 0;
            }
            return Db.map(
                    "memberWasLiked", liked(r, key), "totalLike", likes(r.db, key),
                    "memberWasCollection", r.userOrNull() != null && r.userOrNull().collections.contains(key),
                    "totalCollection", collections(r.db, key),
                    "totalForwardCount", r.db.forwards.getOrDefault(key, 0), "totalCommentNum", comments);
        });
        // productLinkBook: the recipes that use the product
        s.route("/lxn/epicure/mobile/v1/linked/product/list", r -> {
            String productId = r.need("productId", "商品不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Recipe recipe : r.db.recipes) {
                if (recipe.ingredients.stream().anyMatch(i -> i.productIds.contains(productId))) {
                    list.add(card(r, recipe));
                }
            }
            return list;
        });
        // getCommentList: comments newest first, replies inside them
        s.route("/lxn/member/comment/mobile/v2/list", r -> {
            String id = r.need("memberCommentTypeId", "菜谱不存在");
            List<Db.BookComment> list = new ArrayList<>();
            for (Db.BookComment c : r.db.bookComments) {
                if (c.memberCommentTypeId.equals(id)) {
                    list.add(0, view(r, c));
                    c.childComment.forEach(reply -> view(r, reply));
                }
            }
            return r.page(list);
        });
        // saveComment: memberCommentId names the comment answered, "" for a new comment
        s.route("/lxn/member/comment/mobile/v1/save", r -> {
            Db.User user = r.user();
            Db.BookComment c = new Db.BookComment();
            c.memberCommentId = r.db.id();
            c.memberCommentType = r.str("memberCommentType") == null ? "EPICURE" : r.str("memberCommentType");
            c.memberCommentTypeId = recipe(r, r.need("memberCommentTypeId", "菜谱不存在")).epicureId;
            c.commentContent = r.need("commentContent", "请输入评论内容");
            c.memberId = user.memberId;
            c.memberNickname = user.memberNickName;
            c.memberAvatarPath = user.memberAvatarPath;
            c.systemCreateTime = Db.now();
            String parentId = r.str("memberCommentId");
            if (parentId == null || parentId.isEmpty()) {
                r.db.bookComments.add(c);
                return null;
            }
            for (Db.BookComment top : r.db.bookComments) {
                for (Db.BookComment answered : withReplies(top)) {
                    if (answered.memberCommentId.equals(parentId)) {
                        c.memberCommentParentId = top.memberCommentId;
                        c.commentRelativelyParentMemberId = answered.memberId;
                        c.commentRelativelyParentMemberNickName = answered.memberNickname;
                        top.childComment.add(c);
                        top.commentReplyCount = top.childComment.size();
                        return null;
                    }
                }
            }
            throw Db.missing("评论不存在");
        });
        // zan: likes a recipe (EPICURE) or a comment (EPICURE_COMMENT), or takes the like back
        s.route("/lxn/member/like/mobile/v1/toggle", r -> {
            Db.User user = r.user();
            String type = r.need("referenceType", "点赞类型不正确");
            String id = r.need("referenceId", "点赞对象不存在");
            if ("EPICURE".equals(type)) {
                recipe(r, id);
            } else if ("EPICURE_COMMENT".equals(type)) {
                comment(r.db, id);
            } else {
                throw fail("点赞类型不正确");
            }
            toggle(user.likes, type + ":" + id);
            return null;
        });
        // collection: collects a recipe or takes it back
        s.route("/lxn/member/collection/mobile/v1/toggle", r -> {
            Db.User user = r.user();
            if (!"EPICURE".equals(r.str("memberCollectionType"))) {
                throw fail("收藏类型不正确");
            }
            toggle(user.collections, "EPICURE:" + recipe(r, r.need("memberCollectionTypeId", "菜谱不存在")).epicureId);
            return null;
        });
        // collects: the member's collected recipes as a CollectPageInfo
        s.route("/lxn/member/collection/mobile/v1/my/list", r -> {
            Db.User user = r.user();
            String type = r.str("memberCollectionType") == null ? "EPICURE" : r.str("memberCollectionType");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Db.Recipe recipe : r.db.recipes) {
                if (user.collections.contains(type + ":" + recipe.epicureId)) {
                    Map<String, Object> card = card(r, recipe);
                    Map<String, Object> bean = Db.map(
                            "articleId", recipe.epicureId, "articleName", recipe.epicureName,
                            "articleImgPath", recipe.epicureImgPath, "totalLike", card.get("totalLike"),
                            "memberWasLiked", card.get("memberWasLiked"), "height", recipe.height);
                    list.add(bean);
                }
            }
            Map<String, Object> page = r.page(list);
            return Db.map(
                    "total", page.get("total"), "memberCollectionType", type, "resultList", page.get("list"));
        });
        // share: counts a forward of the recipe
        s.route("/lxn/member/forward/mobile/v1/save", r -> {
            String type = r.need("memberForwardReferenceType", "分享类型不正确");
            String id = r.need("memberForwardReferenceId", "分享对象不存在");
            if ("EPICURE".equals(type)) {
                recipe(r, id);
            } else {
                r.db.needProduct(id);
            }
            r.db.forwards.merge(type + ":" + id, 1, Integer::sum);
            return null;
        });
    }

    private static Db.Recipe recipe(Req r, String id) {
        return Db.need(r.db.recipes, recipe -> recipe.epicureId.equals(id), "菜谱不存在");
    }

    private static Db.BookComment comment(Db db, String id) {
        for (Db.BookComment top : db.bookComments) {
            for (Db.BookComment c : withReplies(top)) {
                if (c.memberCommentId.equals(id)) {
                    return c;
                }
            }
        }
        throw Db.missing("评论不存在");
    }

    private static List<Db.BookComment> withReplies(Db.BookComment top) {
        List<Db.BookComment> list = new ArrayList<>(Collections.singletonList(top));
        list.addAll(top.childComment);
        return list;
    }

    /** A recipe as BookListBean and ProductLinkBookBean. */
    private static Map<String, Object> card(Req r, Db.Recipe recipe) {
        String key = "EPICURE:" + recipe.epicureId;
        return Db.map(
                "epicureId", recipe.epicureId, "epicureName", recipe.epicureName,
                "epicureImgPath", recipe.epicureImgPath, "height", recipe.height,
                "totalLike", likes(r.db, key), "memberWasLiked", liked(r, key));
    }

    /** The comment with its like count and whether the asking user likes it. */
    private static Db.BookComment view(Req r, Db.BookComment c) {
        String key = "EPICURE_COMMENT:" + c.memberCommentId;
        c.commentLikeCount = likes(r.db, key);
        c.wasLiked = liked(r, key);
        return c;
    }

    private static boolean liked(Req r, String key) {
        Db.User user = r.userOrNull();
        return user != null && user.likes.contains(key);
    }

    private static int likes(Db db, String key) {
        return (int) db.users.stream().filter(u -> u.likes.contains(key)).count();
    }

    private static int collections(Db db, String key) {
        return (int) db.users.stream().filter(u -> u.collections.contains(key)).count();
    }

    private static void toggle(Set<String> set, String key) {
        if (!set.remove(key)) {
            set.add(key);
        }
    }
}
