#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unzips each AAR in target/aar: its classes.jar (and libs/*.jar) onto target/classes,
#     androidx.test's onto target/test-classes;
#  2. links src/main/res with the AARs' res folders through Debian's aapt 1 against
#     framework-res.apk into target/resources.apk, with an R class for each library package (the
#     app's own R stays src/main/java/com/bramenex/R.java);
#  3. points Robolectric at them through com/android/tools/test_config.properties.
set -euo pipefail

root="$(cd "$(dirname "$0")/.." && pwd)"
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/aapt"

rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/assets"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$unpacked/$name"
  unzip -q -o "$aar" -d "$dir"

  classes_dest="$target/classes"
  case "$name" in monitor-*|espresso-*) classes_dest="$target/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes_dest"
  done

  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 can't read a few newer forms in the libraries' resources; rewrite them.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    package="$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$package" ] && packages+=("$package")
  fi
done

aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -F "$target/resources.apk" \
  -J "$gen"
# Debian's aapt writes a single R.java; each library gets a copy in its own package. The app's R is
# the one in src/main/java.
for package in $(printf '%s\n' "${packages[@]}" | sort -u); do
  mkdir -p "$gen/${package//.//}"
  sed -E "s/^package [^;]+;/package $package;/" "$gen/R.java" > "$gen/${package//.//}/R.java"
done
rm -f "$gen/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.bramenex
EOF
