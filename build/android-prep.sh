#!/usr/bin/env bash
# Android preparation without the Android Gradle plugin (BUILD.md): unpacks the AARs' classes into the class path,
# links the app's and the AARs' resources with Debian's aapt (v1), writes R for the app and for each AAR package,
# and the Robolectric config that points at the linked resources.
# Usage: build/android-prep.sh PROJECT_DIR TARGET_DIR
set -euo pipefail
root=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar-classes" "$target/aar-test-classes" "$target/aars" "$target/generated-sources/aapt"

# 1. AARs: classes.jar and libs/*.jar into the class path; res/, the manifest and R.txt into target/aars/NAME.
unpack() {  # AAR CLASSES_DIR
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ "$dir/.stamp" -nt "$aar" ] && return 0
  rm -rf "$dir"
  mkdir -p "$dir/x"
  unzip -q -o "$aar" -d "$dir/x"
  for jar in "$dir/x/classes.jar" "$dir"/x/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$dir/x/res" ]; then
    mkdir -p "$dir/res"
    for d in "$dir"/x/res/*; do
      case "$(basename "$d")" in *-v31|*-v32|*-v33|*-v34|*-v35|*-v36) continue ;; esac
      cp -r "$d" "$dir/res/"
    done
  fi
  [ -f "$dir/x/AndroidManifest.xml" ] && cp "$dir/x/AndroidManifest.xml" "$dir/"
  [ -f "$dir/x/R.txt" ] && cp "$dir/x/R.txt" "$dir/"
  rm -rf "$dir/x"
  touch "$dir/.stamp"
}
shopt -s nullglob
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/aar-classes"; done
for aar in "$target"/aar-files/test/*.aar; do
  [ -f "$target/aar-files/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$target/aar-test-classes"
done
# The class paths start from the AARs' classes alone, so that no class of a file left out of the build stays behind
# from an earlier build (hard links: no copying).
rm -rf "$target/classes" "$target/test-classes"
mkdir -p "$target/classes" "$target/test-classes"
cp -al "$target/aar-classes/." "$target/classes/"
cp -al "$target/aar-test-classes/." "$target/test-classes/"

# 2. Resources: fix the AARs' aapt2-only syntax, then aapt v1 links everything (skipped when nothing changed).
stamp="$target/aapt.stamp"
newer=$( { find "$root/src/main/res" "$root/src/main/assets" "$root/src/main/AndroidManifest.xml" "$root/build" -newer "$stamp" 2>/dev/null
           find "$target/aars" -name .stamp -newer "$stamp" 2>/dev/null; } | head -1 || true)
if [ ! -f "$stamp" ] || [ -n "$newer" ] || [ ! -f "$target/R.txt" ]; then
  java "$root/build/FixRes.java" "$target/aars"
  link() {  # APP_RES: aapt links the app's resources (the base) with the AARs' (overlays)
    local res_args=(-S "$1")
    [ -d "$root/src/main/assets" ] && res_args+=(-A "$root/src/main/assets")
    for d in "$target"/aars/*/res; do res_args+=(-S "$d"); done
    rm -rf "$target/generated-sources/aapt"
    mkdir -p "$target/generated-sources/aapt"
    aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors --min-sdk-version 24 \
      --target-sdk-version 34 -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" \
      -I "$framework" -J "$target/generated-sources/aapt" --output-text-symbols "$target" -F "$target/resources.ap_"
  }
  link "$root/src/main/res"
  # Second pass: the ids that the checked-in R classes hold are kept (public.xml), so its module R classes agree.
  rm -rf "$target/app-res"
  cp -r "$root/src/main/res" "$target/app-res"
  java "$root/build/PublicIds.java" "$target/R.txt" "$root/src/main/java" "$target/app-res/values/public.xml"
  link "$target/app-res"
  # androidx.core reads ColorStateListItem_android_lStar: aapt v1 (API 29) lacks the attribute, FixRes put a stand-in.
  find "$target/generated-sources/aapt" -name R.java -exec sed -i \
    -e 's/ColorStateListItem_android_identifier/ColorStateListItem_android_lStar/g' -e 's/0x01010606/0x0101063f/g' {} +
  sed -i -e 's/ColorStateListItem_android_identifier/ColorStateListItem_android_lStar/g' -e 's/0x01010606/0x0101063f/g' "$target/R.txt"
  java "$root/build/LibR.java" "$target/R.txt" "$target/aars" "$target/generated-sources/aapt"
  # Library modules whose code is in the tree but whose AAR is not (build/lib-r/<package>/: manifest + R.txt of the
  # names the module uses; the resources themselves are in src/main/res): their R the same way.
  java "$root/build/LibR.java" "$target/R.txt" "$root/build/lib-r" "$target/generated-sources/aapt"
  touch "$stamp"
fi

# 3. Robolectric: the linked resources and the manifest.
cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=vn.briveren.ONEHome
EOF
